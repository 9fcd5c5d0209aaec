/*
 * Styles the continue button of the phone confirmation screen as a one-argument Kotlin function
 * applied to a MaterialButton; it holds no state, so the single INSTANCE is shared.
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

public final class ContinueButtonStyle extends Lambda implements Function1
{
    public static final ContinueButtonStyle INSTANCE;
    
    public ContinueButtonStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final MaterialButton materialButton = (MaterialButton)o;
        Intrinsics.checkNotNullParameter(materialButton, "$this$btnPrimary");
        final Context context = materialButton.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // dip turns 216 dp into pixels, for example 648 px at density 3.0; this minimum keeps the
        // WRAP_CONTENT button at least that wide even with a short label.
        materialButton.setMinWidth(DimensionsKt.dip(context, 216));
        Intrinsics.checkNotNullParameter(materialButton, "receiver$0");
        materialButton.setText(R.string.confirm_phone_button);
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new ContinueButtonStyle();
    }
}
