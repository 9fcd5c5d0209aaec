/*
 * Stateless styler, shared through a single instance, for the password dialog's explanatory
 * paragraph. It sets the text and adds 16 dp of bottom padding to separate the paragraph from the
 * input.
 */
package app.detail;

import android.content.Context;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class PasswordTextStyler extends Lambda implements Function1 {
    public static final PasswordTextStyler instance = new PasswordTextStyler();

    public PasswordTextStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView it = (TextView) p1;
        it.setText(R.string.dialog_ad_detail_password_text);
        Context context = it.getContext();
        ViewExtensions.setBottomPadding(it, DimensionsKt.dip(context, 16));
        return Unit.INSTANCE;
    }
}
