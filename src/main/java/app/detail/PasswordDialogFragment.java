/*
 * Shows an alert dialog that asks for an ad's password: an explanatory paragraph, then a text
 * input whose layout may start with an error. Init lambdas build the input and its layout and
 * store them in shared Ref holders, so the send listener and the text watcher can reach them after
 * the dialog is built. Cancelling reports back to a parent fragment that implements
 * PasswordResultListener, passing DEFAULT_KEY and no intent.
 */
package app.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;

import dialogs.SendPasswordClickListener;
import ec.ViewExtensions;
import androidx.appcompat.app.AlertDialog;
import app.ads2.InputViews;
import app.ads2.TextStyles;
import kotlin.jvm.internal.Ref;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;

/**
 * Fragment with a dialog for typing the password of an ad.
 */
public final class PasswordDialogFragment extends DialogFragment {

    public interface PasswordResultListener {
        /**
         * On cancel this receives DEFAULT_KEY with a null intent.
         */
        void onSendPasswordResult(int sendAction, Intent options);
    }

    /**
     * The result code sent to the parent when the dialog is cancelled.
     */
    public static final int DEFAULT_KEY = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_ad_detail_password_title);

        // The holders start empty. PasswordFieldInit and PasswordLayoutInit fill them when they
        // run, so anything that reads them earlier gets null.
        Ref.ObjectRef<TextInputLayout> inputLayoutRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<EditText> editTextRef = new Ref.ObjectRef<>();

        _LinearLayout layout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(context);
        ViewExtensions.setHorizontalPadding(layout, DimensionsKt.dip(layout.getContext(), 20));
        ViewExtensions.setVerticalPadding(layout, DimensionsKt.dip(layout.getContext(), 16));
        // The paragraph is added before the input, so it appears above it in the vertical layout.
        TextStyles.txtParagraphSmall(layout, PasswordTextStyler.instance);

        View inputLayout = InputViews.defaultTextInputLayout(layout, new PasswordFieldInit(editTextRef, inputLayoutRef),
            new PasswordLayoutInit(inputLayoutRef, this, context)
        );
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        // A 16 dp bottom margin separates the input from the dialog buttons.
        params.bottomMargin = DimensionsKt.dip(layout.getContext(), 16);
        inputLayout.setLayoutParams(params);

        // attaches the layout to an Anko context
        ViewManager manager = new AnkoContextImpl<>(context, context, false);
        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(layout);
        } else {
            manager.addView(layout, null);
        }

        builder.setView(layout);
        builder.setNegativeButton(R.string.dialog_ad_detail_email_cancel, CancelClickListener.instance);
        // The send listener gets the edit text holder rather than the view, so it reads the field
        // when the button is clicked.
        builder.setPositiveButton(R.string.dialog_ad_detail_email_send, new SendPasswordClickListener(this, editTextRef));

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDismiss(dialog);
        Fragment parentFragment = getParentFragment();
        PasswordResultListener listener;
        // If there is no parent, or the parent does not implement the listener, no result is sent.
        if (parentFragment instanceof PasswordResultListener) {
            listener = (PasswordResultListener) parentFragment;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onSendPasswordResult(DEFAULT_KEY, null);
        }
    }
}
