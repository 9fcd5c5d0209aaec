/*
 * Init lambda for the password text input layout. It stores the layout in the shared holder for
 * the text watcher, shows the password error when requested, and sets the hint.
 */
package app.detail;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;

import utils.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PasswordLayoutInit extends Lambda implements Function1 {
    public final Context val$context;
    public final PasswordDialogFragment val$fragment;
    public final Ref.ObjectRef<TextInputLayout> val$inputLayoutRef;

    public PasswordLayoutInit(Ref.ObjectRef<TextInputLayout> inputLayoutRef, PasswordDialogFragment fragment, Context context) {
        super(1);
        val$inputLayoutRef = inputLayoutRef;
        val$fragment = fragment;
        val$context = context;
    }

    @Override
    public Object invoke(Object p1) {
        TextInputLayout it = (TextInputLayout) p1;
        val$inputLayoutRef.element = it;
        // requireArguments throws if the fragment was created without arguments. A missing
        // with_error key counts as false, so no error is shown.
        if (val$fragment.requireArguments().getBoolean("with_error", false)) {
            // The message comes from the dialog's captured context. The error stays visible until
            // the text watcher clears it on the first edit.
            it.setError(val$context.getString(R.string.dialog_ad_detail_password_error));
        }
        it.setHint(ColorUtils.getString(it, R.string.dialog_ad_detail_password_hint));
        return Unit.INSTANCE;
    }
}
