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

import app.ads2.InputViews;
import app.ads2.ButtonsKt;
import app.ads2.TextStyles;
import app.ad.validation.LayoutParamsDimensions;
import app.base.BaseView;
import app.ui.error.DimenUtil;
import app.verify.ImeDoneListener;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;

/**
 * Voucher form with a hidden info block, a code field and a disabled pay button. The public fields
 * are null until createView runs.
 */
public final class TopAdVoucherLayout extends BaseView {
    public EditText codeInput;
    public Button btnPay;
    public LinearLayout layoutInfoText;
    public TextView txtInfo;
    public TextInputLayout txtInputLayoutCode;

    public TopAdVoucherLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> linearLayoutFactory = ef.a_2.a_5;
        Context context = jf.a_2.f(jf.a_2.c(ui), 0);
        View view = linearLayoutFactory.invoke(context);
        LinearLayout layout = (_LinearLayout) view;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Function1<Context, _ScrollView> scrollViewFactory = ef.c_2.d_5;
        Context context1 = jf.a_2.f(jf.a_2.c(layout), 0);
        View view1 = scrollViewFactory.invoke(context1);
        ScrollView view2 = (_ScrollView) view1;
        // fillViewport lets the MATCH_PARENT child fill the scroll area even when the form is
        // shorter than the screen.
        view2.setFillViewport(true);
        Context context2 = jf.a_2.f(jf.a_2.c(view2), 0);
        bc.b_2 constraintLayout = new bc.b_2(context2);
        Context context3 = jf.a_2.f(jf.a_2.c(constraintLayout), 0);
        View view3 = linearLayoutFactory.invoke(context3);
        _LinearLayout infoLayout = (_LinearLayout) view3;
        // 8 is View.GONE. The info block takes no space until something makes it visible.
        infoLayout.setVisibility(8);
        View view4 = TextStyles.txtParagraphNormal(infoLayout, ParagraphSetter.INSTANCE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // Chained assignments apply 24 above and below, and 16 on each side.
        params.bottomMargin = params.topMargin = LayoutParamsDimensions.dip(infoLayout, "context", 24, params, "receiver$0");
        params.rightMargin = params.leftMargin = LayoutParamsDimensions.dip(infoLayout, "context", 16, params, "receiver$0");
        view4.setLayoutParams(params);
        TextView view5 = TextStyles.txtDescriptionNormal(infoLayout, DescriptionLinkSetter.INSTANCE);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, -2);
        params1.rightMargin = params1.leftMargin = LayoutParamsDimensions.dip(infoLayout, "context", 16, params1, "receiver$0");
        view5.setLayoutParams(params1);
        // Kept so setInfoText can replace this text later. DescriptionLinkSetter makes its links
        // clickable.
        txtInfo = view5;
        jf.a_2.b(constraintLayout, view3);
        LinearLayout layout1 = (LinearLayout) view3;
        // Must be assigned before the constraint code, because getLayoutInfoText only returns this
        // field.
        this.layoutInfoText = layout1;

        // Configures the voucher code field and keeps a reference to it
        final class CodeInputSetter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TextInputEditText text = (TextInputEditText) o;
                text.setHint(R.string.top_ad_code_hint);
                // 1 is InputType.TYPE_CLASS_TEXT, plain single-line text.
                text.setInputType(1);
                // 6 is EditorInfo.IME_ACTION_DONE. The keyboard shows Done, and ImeDoneListener
                // receives it.
                text.setImeOptions(6);
                TopAdVoucherLayout owner = TopAdVoucherLayout.this;
                text.setOnEditorActionListener(new ImeDoneListener(owner));
                TopAdVoucherLayout target = TopAdVoucherLayout.this;
                // codeInput is assigned only when this setter is invoked with the field's edit
                // text.
                target.codeInput = text;
                return Unit.INSTANCE;
            }

            public CodeInputSetter() {
                super(1);
            }
        }
        TextInputLayout layout2 = InputViews.centeredTextInputLayout(constraintLayout, new CodeInputSetter(), null, 2);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        Context context4 = constraintLayout.getContext();
        // The same value is used for both sides, so the field is centred with equal margins.
        int horizontalMargin = oe.a_2.c(context4, 50);
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        // validate() recomputes the params' derived state after the margins change. It must run
        // before the params are set.
        layoutParams.validate();
        layout2.setLayoutParams(layoutParams);
        txtInputLayoutCode = layout2;
        MaterialButton button = ButtonsKt.btnPrimary(constraintLayout, null, ConfirmButtonSetter.INSTANCE, 1);
        // Must be assigned before the constraint block, because getBtnPay returns this field.
        btnPay = button;

        // Views are connected top to bottom. The code field is built from the info block with a 40
        // margin, and the button from the code field with 40.
        bc.c_2 constraintSet = new bc.c_2();
        constraintSet.c(constraintLayout);
        View view6 = getLayoutInfoText();
        int matchConstraint = constraintLayout.getMatchConstraint();
        constraintSet.g(view6.getId(), matchConstraint);
        bc.c_2.c_3[] infoConnections = new bc.c_2.c_3[2];
        bc.c_2.a_2 sides = constraintSet.l;
        infoConnections[0] = constraintSet.new c_3(sides, 0);
        bc.c_2.a_2 sides1 = constraintSet.p;
        infoConnections[1] = constraintSet.new c_3(sides1, 0);
        constraintSet.o(view6, infoConnections);

        TextInputLayout layout3 = getTxtInputLayoutCode();
        bc.c_2.c_3[] codeConnections = new bc.c_2.c_3[2];
        int firstSide = constraintSet.h;
        int secondSide = constraintSet.i;
        bc.c_2.a_2 sides2 = constraintSet.new a_2(firstSide, secondSide);
        View view8 = getLayoutInfoText();
        int margin = DimenUtil.dip(constraintLayout, "context", 40);
        codeConnections[0] = constraintSet.new e_2(sides2, view8, margin);
        bc.c_2.a_2 sides3 = constraintSet.p;
        codeConnections[1] = constraintSet.new c_3(sides3, 0);
        constraintSet.o(layout3, codeConnections);

        Button button1 = getBtnPay();
        bc.c_2.c_3[] buttonConnections = new bc.c_2.c_3[2];
        int firstSide1 = constraintSet.h;
        int secondSide1 = constraintSet.i;
        bc.c_2.a_2 sides4 = constraintSet.new a_2(firstSide1, secondSide1);
        View view10 = getTxtInputLayoutCode();
        int margin1 = DimenUtil.dip(constraintLayout, "context", 40);
        buttonConnections[0] = constraintSet.new e_2(sides4, view10, margin1);
        bc.c_2.a_2 sides5 = constraintSet.p;
        buttonConnections[1] = constraintSet.new c_3(sides5, 0);
        constraintSet.o(button1, buttonConnections);

        // All three views must already be children of constraintLayout at this point.
        constraintSet.b(constraintLayout, true);
        constraintLayout.setConstraintSet(null);
        // Schedules a fresh measure and layout pass after the constraint changes above.
        constraintLayout.requestLayout();
        jf.a_2.b(view2, constraintLayout);
        constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        jf.a_2.b(layout, view1);
        view1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        jf.a_2.b(ui, view);
        return view;
    }

    /**
     * Returns null before createView has assigned the button.
     */
    public final Button getBtnPay() {
        Button btnPay = this.btnPay;
        return btnPay;
    }

    /**
     * Returns null before createView has assigned the info block.
     */
    public final LinearLayout getLayoutInfoText() {
        LinearLayout layoutInfoText = this.layoutInfoText;
        return layoutInfoText;
    }

    /**
     * Returns null before createView has assigned the code field's layout.
     */
    public final TextInputLayout getTxtInputLayoutCode() {
        TextInputLayout txtInputLayoutCode = this.txtInputLayoutCode;
        return txtInputLayoutCode;
    }
}
