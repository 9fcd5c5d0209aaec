/*
 * A no-op init for a MaterialButton, held as one shared instance, which btnPrimaryDefault uses
 * when mask bit 2 is set. Invoking it only checks that the button is not null.
 */
package app.ads2;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyButtonInitB extends Lambda implements Function1 {
    public static final EmptyButtonInitB INSTANCE = new EmptyButtonInitB();

    public EmptyButtonInitB() {
        super(1);
    }

    public Object invoke(Object button) {
        this.invoke((MaterialButton) button);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialButton button) {
        Intrinsics.checkParameterIsNotNull(button, "$this$null");
    }
}
