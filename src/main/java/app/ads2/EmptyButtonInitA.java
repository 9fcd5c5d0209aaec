/*
 * A no-op init for a TabLayout, held as one shared instance and used by ContainerKt when mask bit
 * 1 is set. Invoking it only checks that the layout is not null.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.design._TabLayout;

public final class EmptyButtonInitA extends Lambda implements Function1 {
    public static final EmptyButtonInitA INSTANCE = new EmptyButtonInitA();

    public EmptyButtonInitA() {
        super(1);
    }

    public Object invoke(Object layout) {
        this.invoke((_TabLayout) layout);
        return Unit.INSTANCE;
    }

    public final void invoke(_TabLayout layout) {
        Intrinsics.checkParameterIsNotNull(layout, "$this$null");
    }
}
