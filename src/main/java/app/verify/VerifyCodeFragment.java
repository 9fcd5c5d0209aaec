/*
 * Builds the verification-code screen in code with Anko factories and exposes it to
 * VerifyCodePresenter through the CodeVerificationView methods. onCreateView creates a
 * VerifyCodeLayout, stacks the headline, description, code field, Continue button and send-again
 * link in a padded, centered column inside a scroll view, and stores each control in that layout.
 * Every later view method reaches its controls through getLayout, so it must run only after
 * onCreateView. User input reaches the presenter as Rx streams of code text and clicks, and the
 * presenter pushes errors and text back through the setter methods.
 */
package app.verify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.helpers.ViewExtensionsKt;
import app.registry.Binding;
import app.ui.BasePresenterFragment;
import app.ads2.InputViews;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.appcompat.app.ActionBar;
import org.jetbrains.anko.CustomViewPropertiesKt;

import app.ads2.ButtonsKt;
import app.ads2.TextStyles;

@Binding(VerifyCodePresenter.class)
public final class VerifyCodeFragment extends BasePresenterFragment<VerifyCodePresenter> implements
        CodeVerificationView {

    public static final int REQUEST_CODE = 0;
    public VerifyCodeLayout layout;

    @Override
    public String getTitle() {
        String string = getString(R.string.verify_code_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.verify_code_title)");
        return string;
    }

    /**
     * Returns the layout built by onCreateView and throws UninitializedPropertyAccessException if
     * called earlier; every view method below relies on it.
     */
    public final VerifyCodeLayout getLayout() {
        VerifyCodeLayout verifyCodeLayout = this.layout;
        if (verifyCodeLayout != null) {
            return verifyCodeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.PHONE_VERIFICATION_CODE_SCREEN;
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // The up arrow is enabled only when the host supplies an action bar; a null bar is
        // skipped.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // A null container throws here, since the layout holder keeps it as the root that the view
        // binder below is created from.
        Intrinsics.checkNotNull(viewGroup);
        VerifyCodeLayout newLayout = new VerifyCodeLayout(viewGroup);
        Intrinsics.checkNotNullParameter(newLayout, "<set-?>");
        this.layout = newLayout;
        VerifyCodeLayout verifyCodeLayout = getLayout();

        // Scroll view holding a vertical, horizontally centered content column
        AnkoContext<ViewGroup> ankoContext = ViewExtensionsKt.createViewBinder(verifyCodeLayout.root);
        $$Anko$Factories$Sdk27ViewGroup viewGroupFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context scrollContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        View scrollView = (View) scrollViewFactory.invoke(scrollContext);
        _ScrollView scroll = (_ScrollView) scrollView;
        $$Anko$Factories$CustomViews linearFactories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context linearContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scroll), 0);
        View linearView = (View) linearLayoutFactory.invoke(linearContext);
        _LinearLayout content = (_LinearLayout) linearView;
        Context topContext = content.getContext();
        Intrinsics.checkNotNullParameter(topContext, "context");
        // Top, side and bottom paddings are 48, 24 and 16 dp, each scaled by screen density, e.g.
        // 48 dp becomes 144 px at density 3.0.
        CustomViewPropertiesKt.setTopPadding(content, DimensionsKt.dip(topContext, 48));
        Context horizontalContext = content.getContext();
        Intrinsics.checkNotNullParameter(horizontalContext, "context");
        CustomViewPropertiesKt.setHorizontalPadding(content, DimensionsKt.dip(horizontalContext, 24));
        Context bottomContext = content.getContext();
        Intrinsics.checkNotNullParameter(bottomContext, "context");
        CustomViewPropertiesKt.setBottomPadding(content, DimensionsKt.dip(bottomContext, 16));
        // Gravity 1 centers each child of the column horizontally.
        content.setGravity(1);

        View headline = TextStyles.addPrimaryHeadline(content, Headline1Initializer.INSTANCE);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the headline spans the
        // padded column and grows with its text.
        LinearLayout.LayoutParams headlineParams = new LinearLayout.LayoutParams(-1, -2);
        headlineParams.bottomMargin = ContextDimensions.dip(content, "context", 32);
        headline.setLayoutParams(headlineParams);

        TextView description = TextStyles.addSecondaryTextMedium(content, DescriptionInitializer.INSTANCE);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
        descriptionParams.bottomMargin = ContextDimensions.dip(content, "context", 32);
        description.setLayoutParams(descriptionParams);
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        // Kept so setCode can later write the sent-to text into this view.
        verifyCodeLayout.txtSentToNumber = description;

        // The initializer receives the layout holder so its done-key handler can reach the
        // Continue button assigned further down.
        TextInputLayout codeLayout = InputViews.centeredTextInputLayout(content,
                new CenteredEditTextInitializer(verifyCodeLayout), null, 2);
        LinearLayout.LayoutParams codeParams = new LinearLayout.LayoutParams(-1, -2);
        // Both side margins get the same value computed from 50, narrowing the code field compared
        // with the full-width texts above it.
        codeParams.rightMargin = codeParams.leftMargin =
                LayoutParamsDimensions.dip(content, "context", 50, codeParams, "receiver$0");
        codeParams.bottomMargin = ContextDimensions.dip(content, "context", 40);
        codeLayout.setLayoutParams(codeParams);
        Intrinsics.checkNotNullParameter(codeLayout, "<set-?>");
        verifyCodeLayout.codeLayout = codeLayout;

        MaterialButton button = ButtonsKt.btnPrimaryDefault(content, null, PrimaryButtonInitializer.INSTANCE, 1);
        // Wrapping in both directions lets the column's centering gravity place the button, whose
        // minimum width comes from its initializer.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.bottomMargin = ContextDimensions.dip(content, "context", 16);
        button.setLayoutParams(buttonParams);
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        // Both resendClicks and the code field's done key depend on this button being stored here.
        verifyCodeLayout.btnContinue = button;

        TextView sendAgain = ButtonsKt.btnLink(content, SendAgainLinkInitializer.INSTANCE);
        LinearLayout.LayoutParams sendAgainParams = new LinearLayout.LayoutParams(-2, -2);
        sendAgainParams.gravity = 1;
        sendAgain.setLayoutParams(sendAgainParams);
        Intrinsics.checkNotNullParameter(sendAgain, "<set-?>");
        verifyCodeLayout.btnSendAgain = sendAgain;

        // The column is filled before it is added to the scroll view, and the scroll view is then
        // added through the root binder and returned as the fragment's view.
        AnkoInternals.addView(scroll, linearView);
        AnkoInternals.addView(ankoContext, scrollView);
        return (ScrollView) scrollView;
    }

    @Override
    public void setCode(String code) {
        TextView textView = getLayout().txtSentToNumber;
        if (textView != null) {
            String format = getString(R.string.verify_code_sent_to_text);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.verify_code_sent_to_text)");
            // The argument is the single format argument of verify_code_sent_to_text, so a format
            // like "Sent to %s" with "123" would give "Sent to 123".
            String format2 = String.format(format, Arrays.copyOf(new Object[]{code}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            textView.setText(format2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtSentToNumber");
        throw null;
    }

    @Override
    public void showMessage(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The message appears as the code field's error text; clearError removes it by passing
        // null.
        getLayout().getCodeLayout().setError(error);
    }

    @Override
    public void clearError() {
        getLayout().getCodeLayout().setError(null);
    }

    @Override
    public void hideKeyboard() {
        hideIme();
    }

    @Override
    public void showToast(String text) {
        // Writes the given text into the code field itself, and does nothing if the input layout
        // holds no edit text.
        EditText editText = getLayout().getCodeLayout().getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    @Override
    public void showTitle(int resId) {
        String string = getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
        Intrinsics.checkNotNullParameter(string, "error");
        // Resolves the resource id and shows that string as the code field's error, the same way
        // showMessage does.
        getLayout().getCodeLayout().setError(string);
    }

    @Override
    public void hideProgress() {
        // Sets the hosting activity's result to RESULT_OK (-1) and finishes it, so the whole
        // screen closes.
        Activity activity = requireActivity();
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public Observable<String> codeChanges() {
        EditText editText = getLayout().getCodeLayout().getEditText();
        // Throws if the input layout holds no edit text, since the stream needs one to observe.
        Intrinsics.checkNotNull(editText);
        // RxBinding emits the current text on subscription and then after each edit; converting to
        // String gives values that later edits to the mutable text cannot change.
        Observable map = RxTextView.textChanges(editText).map(text -> text.toString());
        Intrinsics.checkNotNullExpressionValue(map, "textChanges(layout.layou\u2026!!).map { it.toString() }");
        return map;
    }

    @Override
    public Observable<Object> resendClicks() {
        // Streams clicks of the Continue button, which also fire when the code field's done key
        // calls performClick.
        Button button = getLayout().btnContinue;
        if (button != null) {
            return RxView.clicks(button);
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
        throw null;
    }

    @Override
    public Observable<Object> sendClicks() {
        // Streams clicks of the send-again link view.
        TextView textView = getLayout().btnSendAgain;
        if (textView != null) {
            return RxView.clicks(textView);
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnSendAgain");
        throw null;
    }
}
