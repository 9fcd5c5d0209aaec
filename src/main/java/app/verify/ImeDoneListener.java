/*
 * Maps the keyboard Done action to a click on a screen's submit button, or hands the event to
 * KeywordSuggestionsFragment. Each constructor fixes type to match its target class, and
 * onEditorAction casts target back by that type, so the pairing must stay consistent. The default
 * branch treats type 3, and any other value, as a FormLayout. Done triggers performClick, so it
 * runs the same listener and click streams as a tap.
 */
package app.verify;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import app.forms.FormLayout;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editor action listener shared by several screens; {@code type} selects the target.
 */
public final class ImeDoneListener implements TextView.OnEditorActionListener
{
    /**
     * 0 is ConfirmPhoneLayout, 1 VerifyCodeLayout, 2 KeywordSuggestionsFragment, 3 FormLayout;
     * only the constructors set it.
     */
    public final int type;
    public final Object target;

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        final int type = this.type;
        // Starts true and becomes false only after a click, so Done returns false and every other
        // action returns true.
        boolean result = true;
        switch (type) {
            case 0:
                {
                    final ConfirmPhoneLayout layout = (ConfirmPhoneLayout) this.target;
                    Intrinsics.checkNotNullParameter(layout, "this$0");
                    // actionId 6 is EditorInfo.IME_ACTION_DONE; other actions perform no click.
                    if (actionId == 6) {
                        final Button btnContinue = layout.continueButton;
                        if (btnContinue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
                            throw null;
                        }
                        // Throws before clicking if the button has not been stored yet.
                        btnContinue.performClick();
                        result = false;
                    }
                    return result;
                }
            case 1:
                {
                    final VerifyCodeLayout layout = (VerifyCodeLayout) this.target;
                    Intrinsics.checkNotNullParameter(layout, "this$0");
                    if (actionId == 6) {
                        final Button btnContinue = layout.continueButton;
                        if (btnContinue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
                            throw null;
                        }
                        btnContinue.performClick();
                        result = false;
                    }
                    return result;
                }
            case 2:
                // The result comes entirely from the fragment's handler, which receives the view,
                // action id and event unchanged.
                return KeywordSuggestionsFragment.handleEditorAction((KeywordSuggestionsFragment) this.target, view, actionId, event);
            default:
                {
                    // FormLayout exposes its button through getSubmitButton instead of a field, so
                    // this branch has no null check of its own.
                    final FormLayout layout = (FormLayout) this.target;
                    Intrinsics.checkNotNullParameter(layout, "this$0");
                    if (actionId == 6) {
                        layout.getSubmitButton().performClick();
                        result = false;
                    }
                    return result;
                }
        }
    }

    public ImeDoneListener(final KeywordSuggestionsFragment target) {
        this.type = 2;
        this.target = target;
    }

    public ImeDoneListener(final ConfirmPhoneLayout target) {
        this.type = 0;
        this.target = target;
    }

    public ImeDoneListener(final VerifyCodeLayout target) {
        this.type = 1;
        this.target = target;
    }

    public ImeDoneListener(final FormLayout target) {
        this.type = 3;
        this.target = target;
    }
}
