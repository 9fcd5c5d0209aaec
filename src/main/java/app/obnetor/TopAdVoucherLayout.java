/*
 * Builds the top-ad voucher screen in code with Anko. A full-size vertical column holds a scroll
 * view, and the scroll view holds a ConstraintLayout that stacks three children: an info block
 * that starts GONE, a centred voucher-code input, and the pay button. createView stores each child
 * in a field, then uses a ConstraintSetBuilder to chain them top to bottom, each spanning start to
 * end. The fields stay null until createView runs.
 */
package app.obnetor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ad.validation.LayoutParamsDimensions;
import app.ui.error.DimenUtil;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import app.ads2.ButtonsKt;
import app.ads2.InputViews;
import app.ads2.TextStyles;
import kotlin.Pair;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class TopAdVoucherLayout extends BaseView {
    /**
     * Inner text field, captured inside CodeInputSetter rather than taken from the builder's
     * return value.
     */
    public EditText codeInput;
    public Button btnPay;
    /**
     * Holds the header paragraph and txtInfo, and is the first link in the constraint chain.
     */
    public LinearLayout layoutInfoText;
    public TextView txtInfo;
    public TextInputLayout txtInputLayoutCode;

    public TopAdVoucherLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View view = linearLayoutFactory.invoke(context);
        LinearLayout layout = (_LinearLayout) view;
        // MATCH_PARENT both ways, so the column fills whatever hosts this view.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context context1 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        View view1 = scrollViewFactory.invoke(context1);
        ScrollView view2 = (_ScrollView) view1;
        // Content shorter than the scroll view is stretched to its height; taller content scrolls.
        view2.setFillViewport(true);
        Context context2 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view2), 0);
        _ConstraintLayout constraintLayout = new _ConstraintLayout(context2);
        Context context3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0);
        View view3 = linearLayoutFactory.invoke(context3);
        _LinearLayout infoLayout = (_LinearLayout) view3;
        // The info block takes no space until something makes it visible.
        infoLayout.setVisibility(View.GONE);
        View view4 = TextStyles.txtParagraphNormal(infoLayout, ParagraphSetter.INSTANCE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // Through the chained assignments, the vertical margins share one value and the horizontal
        // margins share another.
        params.bottomMargin = params.topMargin = LayoutParamsDimensions.dip(infoLayout, "context", 24, params, "receiver$0");
        params.rightMargin = params.leftMargin = LayoutParamsDimensions.dip(infoLayout, "context", 16, params, "receiver$0");
        view4.setLayoutParams(params);
        TextView view5 = TextStyles.txtDescriptionNormal(infoLayout, DescriptionLinkSetter.INSTANCE);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, -2);
        params1.rightMargin = params1.leftMargin = LayoutParamsDimensions.dip(infoLayout, "context", 16, params1, "receiver$0");
        view5.setLayoutParams(params1);
        txtInfo = view5;
        // The info block is added before the constraint set is cloned, so the clone covers it.
        AnkoInternals.addView(constraintLayout, view3);
        LinearLayout layout1 = (LinearLayout) view3;
        this.layoutInfoText = layout1;

        // Configures the voucher code field and keeps a reference to it
        final class CodeInputSetter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TextInputEditText text = (TextInputEditText) o;
                text.setHint(R.string.top_ad_code_hint);
                // Input type 1 is plain text, and IME option 6 gives the keyboard a Done action.
                text.setInputType(1);
                text.setImeOptions(6);
                TopAdVoucherLayout owner = TopAdVoucherLayout.this;
                // Done on the keyboard pays, as the button does; the action stays unconsumed.
                text.setOnEditorActionListener((view, actionId, event) -> {
                    // For any action other than Done, the listener returns true and so reports the
                    // action as handled.
                    if (actionId != 6) return true;
                    // getBtnPay is read when the key is pressed, not when the setter runs, so
                    // btnPay, assigned later in createView, is already set by then.
                    owner.getBtnPay().performClick();
                    return false;
                });
                TopAdVoucherLayout target = TopAdVoucherLayout.this;
                target.codeInput = text;
                return Unit.INSTANCE;
            }

            public CodeInputSetter() {
                super(1);
            }
        }
        // The setter configures the inner field; the returned TextInputLayout is the outer wrapper
        // placed in the constraint layout.
        TextInputLayout layout2 = InputViews.centeredTextInputLayout(constraintLayout, new CodeInputSetter(), null, 2);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        Context context4 = constraintLayout.getContext();
        int horizontalMargin = DimensionsKt.dip(context4, 50);
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        // validate recomputes the params' internal state from the values just set; the constraint
        // set below adds the connections later.
        layoutParams.validate();
        layout2.setLayoutParams(layoutParams);
        txtInputLayoutCode = layout2;
        // ConfirmButtonSetter leaves the button disabled and at least 216 dp wide.
        MaterialButton button = ButtonsKt.btnPrimaryDefault(constraintLayout, null, ConfirmButtonSetter.INSTANCE, 1);
        btnPay = button;

        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        // clone copies every child's current params, so the connections below are layered on top
        // of them.
        constraintSet.clone(constraintLayout);
        View view6 = getLayoutInfoText();
        int matchConstraint = constraintLayout.getMatchConstraint();
        // The width uses the layout's match-constraint value, so the info block spans between its
        // start and end connections instead of wrapping its content.
        constraintSet.constrainWidth(view6.getId(), matchConstraint);
        ConstraintSetBuilder.Connection[] infoConnections = new ConstraintSetBuilder.Connection[2];
        ConstraintSetBuilder.Sides sides = constraintSet.topToTop;
        infoConnections[0] = constraintSet.new Connection(sides, 0);
        ConstraintSetBuilder.Sides sides1 = constraintSet.startAndEnd;
        infoConnections[1] = constraintSet.new Connection(sides1, 0);
        constraintSet.connect(view6, infoConnections);

        TextInputLayout layout3 = getTxtInputLayoutCode();
        ConstraintSetBuilder.Connection[] codeConnections = new ConstraintSetBuilder.Connection[2];
        int firstSide = constraintSet.top;
        int secondSide = constraintSet.bottom;
        ConstraintSetBuilder.Sides sides2 = constraintSet.new SidePair(firstSide, secondSide);
        View view8 = getLayoutInfoText();
        int margin = DimenUtil.dimenPx(constraintLayout, "context", 40);
        // The code field's top is tied to the info block's bottom with the dimenPx result for 40;
        // while the info block is GONE, ConstraintLayout collapses it and the field moves up to
        // the top.
        codeConnections[0] = constraintSet.new ViewMarginConnection(sides2, view8, margin);
        ConstraintSetBuilder.Sides sides3 = constraintSet.startAndEnd;
        codeConnections[1] = constraintSet.new Connection(sides3, 0);
        constraintSet.connect(layout3, codeConnections);

        Button button1 = getBtnPay();
        ConstraintSetBuilder.Connection[] buttonConnections = new ConstraintSetBuilder.Connection[2];
        int firstSide1 = constraintSet.top;
        int secondSide1 = constraintSet.bottom;
        ConstraintSetBuilder.Sides sides4 = constraintSet.new SidePair(firstSide1, secondSide1);
        View view10 = getTxtInputLayoutCode();
        int margin1 = DimenUtil.dimenPx(constraintLayout, "context", 40);
        // Same pattern one step lower: the button sits 40 below the code field, so showing the
        // info block pushes both the field and the button down.
        buttonConnections[0] = constraintSet.new ViewMarginConnection(sides4, view10, margin1);
        ConstraintSetBuilder.Sides sides5 = constraintSet.startAndEnd;
        buttonConnections[1] = constraintSet.new Connection(sides5, 0);
        constraintSet.connect(button1, buttonConnections);

        // Writes the constraints into the children's params; clearing the stored set leaves those
        // params as the only source, and requestLayout applies them.
        constraintSet.applyTo(constraintLayout, true);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        AnkoInternals.addView(view2, constraintLayout);
        constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        AnkoInternals.addView(layout, view1);
        // The content wraps its height inside the column, and the scroll view's fillViewport still
        // stretches it.
        view1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        AnkoInternals.addView(ui, view);
        return view;
    }

    /**
     * Returns the field set in createView, or null before then; the Done listener relies on
     * createView having finished.
     */
    public final Button getBtnPay() {
        Button btnPay = this.btnPay;
        return btnPay;
    }

    public final LinearLayout getLayoutInfoText() {
        LinearLayout layoutInfoText = this.layoutInfoText;
        return layoutInfoText;
    }

    public final TextInputLayout getTxtInputLayoutCode() {
        TextInputLayout txtInputLayoutCode = this.txtInputLayoutCode;
        return txtInputLayoutCode;
    }
}
