/*
 * Builds the price screen's view tree in code with Anko: a vertical root that holds a row with two
 * equal-width price inputs and, below it, a primary confirm button. createView stores the two
 * input layouts and the button in public fields. The getters throw until createView has run, so
 * callers must build the view before reading the inputs.
 */
package app.brasalix;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.ad.validation.ContextDimensions;






import app.ads2.ButtonsKt;
import app.ads2.InputViews;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class BrasaLixLayout extends BaseView {
    public TextInputLayout inputLayoutPriceFrom;
    public TextInputLayout inputLayoutPriceTo;
    public Button btnConfirm;

    public BrasaLixLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final TextInputLayout getInputLayoutPriceFrom() {
        TextInputLayout current = inputLayoutPriceFrom;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPriceFrom");
            throw null;
        }

        return current;
    }

    public final TextInputLayout getInputLayoutPriceTo() {
        TextInputLayout current = inputLayoutPriceTo;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputLayoutPriceTo");
            throw null;
        }

        return current;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // Root container, stacking the input row above the button.
        Function1<Context, _LinearLayout> linearLayoutCreator = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context rootContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        _LinearLayout root = linearLayoutCreator.invoke(rootContext);
        // A plain LinearLayout keeps the default horizontal orientation, so the two inputs sit
        // side by side.
        Function1<Context, _LinearLayout> viewLayoutCreator = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context rowContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        _LinearLayout row = viewLayoutCreator.invoke(rowContext);
        // PriceFromInputType configures the EditText and PriceFromLabel sets the hint; both are
        // passed as Function1 lambdas.
        TextInputLayout priceFromLayout = InputViews.addInputLayout(row, PriceFromInputType.INSTANCE, PriceFromLabel.INSTANCE);
        // Width 0, height WRAP_CONTENT (-2) and weight 1 make both inputs share the row width
        // equally. For example, a 300-pixel row gives 150 pixels to each input.
        priceFromLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        Intrinsics.checkNotNullParameter(priceFromLayout, "<set-?>");
        inputLayoutPriceFrom = priceFromLayout;
        TextInputLayout priceToLayout = InputViews.addInputLayout(row, PriceToInputType.INSTANCE, PriceToLabel.INSTANCE);
        priceToLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        Intrinsics.checkNotNullParameter(priceToLayout, "<set-?>");
        inputLayoutPriceTo = priceToLayout;
        AnkoInternals.addView(root, row);
        // MATCH_PARENT width (-1) lets the row span the root.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        // A top gap of 30 and side margins of 16, each converted through
        // ContextDimensions.resolveDimension.
        rowParams.topMargin = ContextDimensions.resolveDimension(root, "context", 30);
        rowParams.leftMargin = ContextDimensions.resolveDimension(root, "context", 16);
        // The right margin mirrors the left, so the row is centred.
        rowParams.rightMargin = rowParams.leftMargin;
        row.setLayoutParams(rowParams);
        // ConfirmButtonStyle only sets the button text.
        MaterialButton button = ButtonsKt.btnPrimary(root, null, ConfirmButtonStyle.INSTANCE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
        // A larger top gap of 56 separates the button from the inputs; its side margins match the
        // row's.
        buttonParams.topMargin = ContextDimensions.resolveDimension(root, "context", 56);
        buttonParams.leftMargin = ContextDimensions.resolveDimension(root, "context", 16);
        buttonParams.rightMargin = buttonParams.leftMargin;
        button.setLayoutParams(buttonParams);
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        btnConfirm = button;
        // The root is attached to the Anko context and also returned as the created view.
        AnkoInternals.addView(ui, root);

        return root;
    }
}
