/*
 * Holds the verification screen's root container and the controls the fragment creates, so the
 * fragment's view methods and the done-key handler share one set of views.
 */
package app.verify;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeLayout {
    public final ViewGroup root;
    public Button btnContinue;
    public TextView btnSendAgain;
    public TextInputLayout codeLayout;
    public TextView txtSentToNumber;

    public VerifyCodeLayout(ViewGroup viewGroup) {
        this.root = viewGroup;
    }

    public final TextInputLayout getCodeLayout() {
        TextInputLayout textInputLayout = this.codeLayout;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        // Reached when the code field is read before the fragment has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("layoutCode");
        throw null;
    }
}
