/*
 * Builds the edit-profile form in code with Anko. The root is a scroll view holding one padded
 * vertical layout. From top to bottom it contains a headline, the phone field, a verify link, the
 * name, e-mail and password fields, a read-only domain field and a save button. Each interactive
 * widget is stored in a public field as it is created, and the getters return these fields. The
 * fields are assigned only while createViewInternal runs, so they stay null before that.
 */
package profile.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.anko.AnkoContext;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.ads2.DomainInputView;
import app.ads2.InputViews;
import dimens.DimensionUtils;
import views.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import components.ViewComponent;
import app.ads2.ButtonsKt;
import app.ads2.TextStyles;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ProfileEditView extends ViewComponent {
    /**
     * The four text inputs are assigned from inside the binder callbacks that are passed to
     * defaultTextInputLayout, not directly in createViewInternal.
     */
    public EditText phoneInput;
    public EditText nameInput;
    public EditText emailInput;
    public EditText passwordInput;
    public Button saveButton;
    public TextView verifyLink;
    public TextView headlineText;
    public DomainInputView domainField;

    public ProfileEditView(ViewGroup group) {
        super(group);
    }

    public EditText getEditPhone() {
        return phoneInput;
    }

    public EditText getEditName() {
        return nameInput;
    }

    public EditText getEditEmail() {
        return emailInput;
    }

    public EditText getEditPassword() {
        return passwordInput;
    }

    public Button getBtnConfirm() {
        return saveButton;
    }

    public TextView getBtnConfirmPhone() {
        return verifyLink;
    }

    /** The headline (id txt_top_message) carries the retry message. */
    public TextView getTxtTopMessage() {
        return headlineText;
    }

    public DomainInputView getInputDomain() {
        return domainField;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        // A scroll view is the root, so the form can scroll when it is taller than the available
        // space.
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        View view = scrollViewFactory.invoke(context);
        _ScrollView scrollView = (_ScrollView) view;
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context context1 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        View view1 = verticalLayoutFactory.invoke(context1);
        _LinearLayout layout = (_LinearLayout) view1;
        // Letting the container itself take focus in touch mode means focus can rest on it rather
        // than on one of the inputs.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        Context context2 = layout.getContext();
        // 16 dp of padding on every side of the form.
        ViewExtensions.applyPadding(layout, DimensionUtils.dpToPx(context2, 16));
        TextView headline = TextStyles.addPrimaryHeadline(layout, HeadlineStyle.INSTANCE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the headline spans the full width and its
        // height fits its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 24);
        // Left and right margins are both 16 dp, set by one chained assignment.
        params.rightMargin = params.leftMargin = LayoutParamsDimensions.resolveDimension(layout, "context", 16, params, "receiver$0");
        headline.setLayoutParams(params);
        headlineText = headline;
        // Phone field: input type 3 is TYPE_CLASS_PHONE
        final class PhoneInputBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EditText text = (TextInputEditText) o;
                phoneInput = text;
                text.setInputType(3);
                return Unit.INSTANCE;
            }

            public PhoneInputBinder() {
                super(1);
            }
        }
        // Adds the phone field with its binder and hint; the verify link is added directly beneath
        // it.
        InputViews.defaultTextInputLayout(layout, new PhoneInputBinder(), PhoneHint.INSTANCE);
        TextView link = ButtonsKt.btnLink(layout, LinkButtonStyle.INSTANCE);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
        // 8388613 is Gravity.END, which puts the link at the trailing edge, on the right in
        // left-to-right layouts.
        params1.gravity = 8388613;
        link.setLayoutParams(params1);
        verifyLink = link;
        // Name field: plain text with capitalised sentences
        final class NameInputBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EditText text = (TextInputEditText) o;
                text.setInputType(16385);
                nameInput = text;
                return Unit.INSTANCE;
            }

            public NameInputBinder() {
                super(1);
            }
        }
        // The created layout is returned so that its bottom margin can be set here.
        View nameLayout = InputViews.defaultTextInputLayout(layout, new NameInputBinder(), NameHint.INSTANCE);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        params2.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 16);
        nameLayout.setLayoutParams(params2);
        final class EmailInputBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                EditText text = (TextInputEditText) o;
                emailInput = text;
                // 33 combines TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
                text.setInputType(33);
                return Unit.INSTANCE;
            }

            public EmailInputBinder() {
                super(1);
            }
        }
        View emailLayout = InputViews.defaultTextInputLayout(layout, new EmailInputBinder(), EmailHint.INSTANCE);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 16);
        emailLayout.setLayoutParams(params3);
        final class PasswordInputBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TextInputEditText text = (TextInputEditText) o;
                passwordInput = text;
                return Unit.INSTANCE;
            }

            public PasswordInputBinder() {
                super(1);
            }
        }
        View passwordLayout = InputViews.defaultTextInputLayout(layout, new PasswordInputBinder(), PasswordHint.INSTANCE);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-1, -2);
        // A 24 dp gap separates the password field from the domain field below it.
        params4.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 24);
        passwordLayout.setLayoutParams(params4);
        // The domain field is added as non-editable, with DomainHint supplying its hint.
        DomainInputView domain = InputViews.addNonEditableInputLayout(layout, DomainHint.INSTANCE);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(-1, -2);
        // A 40 dp gap before the save button, the largest in the form.
        params5.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 40);
        domain.setLayoutParams(params5);
        domainField = domain;
        MaterialButton button = ButtonsKt.btnPrimaryDefault(layout, null, PrimaryButtonStyle.INSTANCE, 1);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 1 centres the wrap-content button horizontally.
        params6.gravity = 1;
        params6.bottomMargin = ContextDimensions.resolveDimension(layout, "context", 16);
        button.setLayoutParams(params6);
        saveButton = button;
        // The vertical layout is attached to the scroll view first, then the scroll view to the
        // Anko context, so the whole tree is built before it is returned.
        AnkoInternals.addView(scrollView, view1);
        AnkoInternals.addView(ankoContext, view);
        return (ScrollView) view;
    }
}
