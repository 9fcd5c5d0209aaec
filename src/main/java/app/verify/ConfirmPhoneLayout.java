/*
 * Holds the widgets of the phone confirmation screen so the fragment, the style lambdas and the
 * editor listeners share them. Only parent is set at construction; the other fields stay null
 * until onCreateView and PhoneInputStyle fill them.
 */
package app.verify;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneLayout
{
    public TextView confirmText;
    public Button continueButton;
    public TextInputLayout phoneLayout;
    public AppCompatEditText phoneInput;
    public TextView termsText;
    public final ViewGroup parent;
    
    public ConfirmPhoneLayout(final ViewGroup parent) {
        this.parent = parent;
    }
    
    /**
     * Throws instead of returning null, naming layoutEditPhone in the exception message.
     */
    public final TextInputLayout getPhoneLayout() {
        final TextInputLayout phoneLayout = this.phoneLayout;
        if (phoneLayout != null) {
            return phoneLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutEditPhone");
        throw null;
    }
}
