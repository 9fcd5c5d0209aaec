/*
 * Builds the phone confirmation screen in code with Anko and implements ConfirmPhoneView for
 * ConfirmPhonePresenter. Widget handles live in a ConfirmPhoneLayout created in onCreateView, so
 * that method must run before any other view method; until then the accessors throw
 * UninitializedPropertyAccessException instead of returning null. User input leaves as observables
 * (phoneChanges, continueClicks), and results come back through showPhone, showError,
 * showConfirmText, openCodeScreen and openWebPage. The terms link goes through the presenter's
 * onViewReady with a TermsAction, which calls openWebPage on this view.
 */
package app.verify;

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

import com.jakewharton.rxbinding2.widget.RxTextView;
import app.ads2.InputViews;
import app.common2.AnalyticsTracker;
import app.helpers.ViewExtensionsKt;
import app.ad.validation.ContextDimensions;
import com.jakewharton.rxbinding2.view.RxView;
import app.ad.validation.LayoutParamsDimensions;
import kotlin.Unit;
import app.registry.Binding;
import app.tracking.SendCodeClickConsumer;
import app.webview.WebViewFragment;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter;
import cz.alrenex.bazos.utils.resource.StringRes;

import app.ui.BasePresenterFragment;
import kotlin.Pair;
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
import androidx.core.os.BundleKt;

import app.ads2.ButtonsKt;
import app.ads2.TextStyles;

/**
 * The presenter type given to Binding is the same ConfirmPhonePresenter that BasePresenterFragment
 * is typed with and that getPresenter returns in the terms click handler.
 */
@Binding(value = ConfirmPhonePresenter.class)
public final class ConfirmPhoneFragment extends BasePresenterFragment<ConfirmPhonePresenter> implements ConfirmPhoneView {
    /**
     * Stays null until onCreateView assigns it; getLayout turns that null into an
     * UninitializedPropertyAccessException naming "layout".
     */
    public ConfirmPhoneLayout layout;

    @Override
    public void openCodeScreen(final String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        final BaseFragmentActivity layoutManager = this.getFragmentActivity();
        final VerifyCodeFragment value = new VerifyCodeFragment();
        value.setArguments(BundleKt.bundleOf(new Pair<>("phone", phone)));
        layoutManager.showFragment(value, value.getClass().getName(), value.getClass().getName(), true, null);
    }
    
    @Override
    public void openWebPage(final Url url, final StringRes stringRes) {
        // The title is resolved before the fragment is built, so an unknown resource id fails here
        // with the platform's NotFoundException; WebViewFragment receives the Url object and the
        // resolved title under "url" and "title".
        final String string = this.getString(stringRes.value);
        Intrinsics.checkNotNullExpressionValue(string, "getString(stringRes.value)");
        final WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("url", url), new Pair<>("title", string)));
        this.getFragmentActivity().showFragment(fragment, fragment.getClass().getName(), fragment.getClass().getName(), true, null);
    }
    
    @Override
    public void showPhone(final Phone.Number number) {
        // phoneInput is assigned by PhoneInputStyle while the input is built in onCreateView;
        // before that this throws rather than silently dropping the number.
        final EditText txtPhone = this.getLayout().phoneInput;
        if (txtPhone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPhone");
            throw null;
        }
        txtPhone.setText(number.value);
    }
    
    @Override
    public void showConfirmText(final int n) {
        final TextView txtConfirmText = this.getLayout().confirmText;
        if (txtConfirmText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtConfirmText");
            throw null;
        }
        txtConfirmText.setText(this.getString(n));
    }
    
    public final ConfirmPhoneLayout getLayout() {
        final ConfirmPhoneLayout layout = this.layout;
        if (layout != null) {
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }
    
    @Override
    public void clearError() {
        // Passing null to setError removes whatever error text is shown under the phone field,
        // whether it came from showError or showInvalidPhoneError.
        this.getLayout().getPhoneLayout().setError(null);
    }
    
    @Override
    public Observable<String> phoneChanges() {
        // checkNotNull throws if the TextInputLayout holds no EditText.
        final EditText edit = this.getLayout().getPhoneLayout().getEditText();
        Intrinsics.checkNotNull(edit);
        // textChanges emits the current text on subscription and then after every edit; each
        // CharSequence becomes a String so subscribers get a snapshot rather than the live
        // editable buffer.
        final Observable observable = RxTextView.textChanges(edit).map(text -> text.toString());
        Intrinsics.checkNotNullExpressionValue(observable, "textChanges(layout.layou\u2026!!).map { it.toString() }");
        return observable;
    }
    
    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.PHONE_VERIFICATION_SCREEN;
    }
    
    @Override
    public String getTitle() {
        final String string = this.getString(R.string.confirm_phone_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.confirm_phone_title)");
        return string;
    }
    
    @Override
    public boolean onBackPressed() {
        // Logs the close event and sets the host activity result to RESULT_CANCELED (0) before the
        // base class decides whether the back press is consumed.
        this.getFaTracker().trackEvent(AnalyticsEvent.PHONE_VERIFICATION_CLOSE, null);
        this.requireActivity().setResult(0);
        return super.onBackPressed();
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The container must be non-null because the layout keeps it as parent and the view binder
        // is created from it.
        Intrinsics.checkNotNull(viewGroup);
        final ConfirmPhoneLayout newLayout = new ConfirmPhoneLayout(viewGroup);
        Intrinsics.checkNotNullParameter(newLayout, "<set-?>");
        // The layout is assigned before any widget is built, since PhoneInputStyle receives this
        // layout and writes phoneInput into it during construction.
        this.layout = newLayout;
        final ConfirmPhoneLayout layout = this.getLayout();
        final AnkoContext<ViewGroup> parentContext = ViewExtensionsKt.createViewBinder(layout.parent);
        final $$Anko$Factories$Sdk27ViewGroup scrollViewFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        final Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        // A theme of 0 leaves the parent context unwrapped, so the ScrollView uses the container's
        // theme.
        final Context scrollContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parentContext), 0);
        final View view = (View) scrollViewFactory.invoke(scrollContext);
        final _ScrollView scrollView = (_ScrollView) view;
        final $$Anko$Factories$CustomViews linearLayoutFactories = $$Anko$Factories$CustomViews.INSTANCE;
        final Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        final Context linearContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        final View view2 = (View) linearLayoutFactory.invoke(linearContext);
        final _LinearLayout dialogLinearLayout = (_LinearLayout) view2;
        final Context context = dialogLinearLayout.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // dip converts dp to pixels for the screen density, for example 16 dp becomes 32 px at
        // density 2.0 and 48 px at density 3.0; top gets 43 dp, start and bottom 16 dp.
        ViewExtensionsKt.setPaddingTop(dialogLinearLayout, DimensionsKt.dip(context, 43));
        final Context context2 = dialogLinearLayout.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        ViewExtensionsKt.setPaddingStart(dialogLinearLayout, DimensionsKt.dip(context2, 16));
        final Context context3 = dialogLinearLayout.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        ViewExtensionsKt.setPaddingBottom(dialogLinearLayout, DimensionsKt.dip(context3, 16));
        // Gravity 1 is CENTER_HORIZONTAL, so children narrower than the column, such as the button
        // and the link, are centered.
        dialogLinearLayout.setGravity(1);
        final View view3 = TextStyles.addPrimaryHeadline(dialogLinearLayout, HeadlineStyle.INSTANCE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the text, with
        // a bottom margin of 32 resolved against the column's context.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 32);
        view3.setLayoutParams(layoutParams);
        final TextView view4 = TextStyles.addSecondaryTextMedium(dialogLinearLayout, DescriptionStyle.INSTANCE);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.bottomMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 32);
        view4.setLayoutParams(layoutParams2);
        Intrinsics.checkNotNullParameter(view4, "<set-?>");
        // Kept so showConfirmText can replace the description text later.
        layout.confirmText = view4;
        // PhoneInputStyle's done-key handler reads continueButton only when the key is pressed,
        // which is why it works even though the button is stored further down.
        final TextInputLayout textInputLayout = InputViews.centeredTextInputLayout(dialogLinearLayout, new PhoneInputStyle(layout), null, 2);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        // Both side margins come from one call with 50, then 40 is resolved for the bottom margin
        // below the field.
        layoutParams3.rightMargin = layoutParams3.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 50, layoutParams3, "receiver$0");
        layoutParams3.bottomMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 40);
        textInputLayout.setLayoutParams(layoutParams3);
        Intrinsics.checkNotNullParameter(textInputLayout, "<set-?>");
        layout.phoneLayout = textInputLayout;
        // Width stays WRAP_CONTENT; ContinueButtonStyle gives the button a 216 dp minimum width so
        // it does not shrink to its label.
        final MaterialButton button = ButtonsKt.btnPrimaryDefault(dialogLinearLayout, null, ContinueButtonStyle.INSTANCE, 1);
        final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.bottomMargin = ContextDimensions.resolveDimension(dialogLinearLayout, "context", 16);
        button.setLayoutParams(layoutParams4);
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        // Read by continueClicks and by the done-key handlers, which click it programmatically.
        layout.continueButton = button;
        final TextView paragraphText = ButtonsKt.btnLink(dialogLinearLayout, LinkStyle.INSTANCE);
        final LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams5.rightMargin = layoutParams5.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(dialogLinearLayout, "context", 30, layoutParams5, "receiver$0");
        paragraphText.setLayoutParams(layoutParams5);
        Intrinsics.checkNotNullParameter(paragraphText, "<set-?>");
        // onViewCreated attaches the terms click handler to this view, so it must be stored here
        // first.
        layout.termsText = paragraphText;
        // The column becomes the ScrollView's single child, which a ScrollView requires.
        AnkoInternals.addView(scrollView, view2);
        final LinearLayout linearLayout = (LinearLayout) view2;
        // Hands the finished ScrollView to the binder built from the parent; the same ScrollView
        // is returned as the fragment's root view.
        AnkoInternals.addView(parentContext, view);
        return (ScrollView) view;
    }
    
    @Override
    public void onInitActionBar(final ActionBar actionBar, final Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // A host without an action bar passes null, and the Up arrow is simply not shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final TextView txtTerms = this.getLayout().termsText;
        if (txtTerms == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTerms");
            throw null;
        }
        // The terms URL is read from the default country at click time, not when the listener is
        // set, so each click uses the country current then.
        txtTerms.setOnClickListener(clicked -> {
            final ConfirmPhonePresenter presenter = this.getPresenter();
            final String termsUrl = presenter.spInteractor.getDefaultCountry().getTermsUrl().toString();
            // Failures reaching onViewReady's error callback are only printed; the user sees
            // nothing.
            presenter.onViewReady(error -> {
                error.printStackTrace();
                return Unit.INSTANCE;
            }, new TermsAction(termsUrl));
        });
    }
    
    @Override
    public void showInvalidPhoneError() {
        // Uses the same error slot as showError, so one clearError call removes either message.
        this.getLayout().getPhoneLayout().setError(this.getString(R.string.confirm_phone_error_phone_invalid));
    }
    
    @Override
    public Observable<Object> continueClicks() {
        final Button btnContinue = this.getLayout().continueButton;
        if (btnContinue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
            throw null;
        }
        // Each click passes through SendCodeClickConsumer, given this fragment, before subscribers
        // see it; RxView.clicks installs the button's click listener, so a second subscription
        // replaces the first one's listener.
        final Observable<Object> doOnNext = RxView.clicks(btnContinue).doOnNext(new SendCodeClickConsumer(this));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "clicks(layout.btnContinu\u2026VERIFICATION_SEND_CODE) }");
        return doOnNext;
    }
    
    @Override
    public void hideKeyboard() {
        // Delegates to hideIme from the base fragment.
        this.hideIme();
    }

    @Override
    public void showError(final String s) {
        Intrinsics.checkNotNullParameter(s, "message");
        // The message replaces any earlier error under the phone field.
        this.getLayout().getPhoneLayout().setError(s);
    }
}
