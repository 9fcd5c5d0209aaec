/*
 * Shows the email-reply form and exposes it to EmailReplyPresenter through EmailReplyView.
 * onCreateView builds an EmailReplyLayout and stores it in layout. Every other view method reaches
 * the widgets through getLayout, so it must run only after onCreateView or it throws. Typing
 * reaches the presenter as debounced strings and send taps as click events, while the presenter
 * drives progress, prefill, hiding the keyboard and closing.
 */
package emailreply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import app.helpers.ViewExtensionsKt;
import app.registry.Binding;
import app.ui.BasePresenterFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Binding(EmailReplyPresenter.class)
public final class EmailReplyFragment extends BasePresenterFragment<EmailReplyPresenter> implements EmailReplyView {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Null until onCreateView runs; read it through getLayout, which throws instead of returning
     * null.
     */
    public EmailReplyLayout layout;

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.REPLY_WITH_EMAIL_SCREEN;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.dialog_ad_detail_email_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialog_ad_detail_email_title)");
        return string;
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public Observable<Object> sendClicks() {
        Button button = getLayout().sendButton;
        if (button != null) {
            // Each subscription listens for taps on the send button; the cast widens the Unit
            // stream to Observable<Object> for the interface.
            return (Observable) RxView.clicks(button);
        }
        // Reached only when the button was never created, meaning createView has not run.
        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
        throw null;
    }

    @Override
    public Observable<String> emailChanges() {
        return debouncedText(getLayout().getEmailLayout());
    }

    @Override
    public Observable<String> bodyChanges() {
        return debouncedText(getLayout().getBodyLayout());
    }

    @Override
    public void fillForm(Email email, String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        EmailReplyLayout replyLayout = getLayout();
        if (email != null) {
            String address = email.value;
            if (address != null) {
                EditText emailEditText = replyLayout.getEmailLayout().getEditText();
                if (emailEditText != null) {
                    emailEditText.setText(address);
                }
                EditText emailSelectionEditText = replyLayout.getEmailLayout().getEditText();
                if (emailSelectionEditText != null) {
                    emailSelectionEditText.setSelection(address.length());
                }
            }
        }
        EditText bodyEditText = replyLayout.getBodyLayout().getEditText();
        if (bodyEditText != null) {
            bodyEditText.setText(body);
        }
        EditText bodySelectionEditText = replyLayout.getBodyLayout().getEditText();
        if (bodySelectionEditText != null) {
            // Same for the body: an empty body puts the cursor at 0, and "hi" puts it at 2.
            bodySelectionEditText.setSelection(body.length());
        }
    }

    @Override
    public void showProgressMessage(int resId) {
        String string = getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
        showProgressDialog(string);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void hideKeyboard() {
        // hideIme runs inside the runOnMainThread helper and not directly on the calling thread.
        ViewExtensionsKt.runOnMainThread(() -> {
            EmailReplyFragment.this.hideIme();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void close() {
        // Leaves the screen the way a back press would.
        requireActivity().onBackPressed();
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        EmailReplyLayout emailReplyLayout = new EmailReplyLayout(requireContext);
        // The layout is stored before its view is returned, so getLayout works from the first call
        // after this.
        Intrinsics.checkNotNullParameter(emailReplyLayout, "<set-?>");
        this.layout = emailReplyLayout;
        return emailReplyLayout.getView();
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // With no action bar, neither the up arrow nor the title is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
    }

    public final EmailReplyLayout getLayout() {
        EmailReplyLayout emailReplyLayout = this.layout;
        if (emailReplyLayout != null) {
            return emailReplyLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    public final Observable<String> debouncedText(TextInputLayout textInputLayout) {
        // Throws if the TextInputLayout holds no EditText.
        EditText editText = textInputLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        // skipInitialValue drops the text present when subscribing, and debounce waits for 200 ms
        // without changes. For example, typing "abc" quickly yields one "abc" and not three
        // values.
        Observable<String> map = RxTextView.textChanges(editText).skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS).map(text -> text.toString());
        Intrinsics.checkNotNullExpressionValue(map, "editText!!.textChanges()\u2026   .map { it.toString() }");
        return map;
    }
}
