/*
 * Configures the primary submit button, shared through a single INSTANCE. It sets the button's
 * label and a minimum width of 216 dp, converted to pixels with Anko's dip.
 */
package addrating;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class SubmitButtonInitializer extends Lambda implements Function1 {
    public static final SubmitButtonInitializer INSTANCE;

    @Override
    public Object invoke(Object o) {
        MaterialButton it = (MaterialButton) o;
        Intrinsics.checkNotNullParameter(it, "$this$btnPrimary");
        Context context = it.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // dip scales by screen density; for example, 216 dp at density 2.0 gives a 432-pixel
        // minimum width.
        it.setMinWidth(DimensionsKt.dip(context, 216));
        it.setText(R.string.profile_addrating_add);
        return Unit.INSTANCE;
    }

    public SubmitButtonInitializer() {
        super(1);
    }

    static {
        INSTANCE = new SubmitButtonInitializer();
    }
}
