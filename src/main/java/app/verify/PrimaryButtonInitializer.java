/*
 * Styles the primary button with a minimum width and the verify_code_button label. The fragment
 * hands the shared INSTANCE to ButtonsKt.btnPrimaryDefault.
 */
package app.verify;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class PrimaryButtonInitializer extends Lambda implements Function1 {
    public static final PrimaryButtonInitializer INSTANCE = new PrimaryButtonInitializer();

    public PrimaryButtonInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        MaterialButton button = (MaterialButton) p1;
        Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
        Context context = button.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The minimum width is 216 density-independent pixels converted to pixels for this screen,
        // e.g. 432 px at density 2.0, so the button keeps a similar physical size across devices.
        button.setMinWidth(DimensionsKt.dip(context, 216));
        Intrinsics.checkNotNullParameter(button, "receiver$0");
        button.setText(R.string.verify_code_button);
        return Unit.INSTANCE;
    }
}
