/*
 * A do-nothing setup step for a DomainInputView. It throws only when the layout is null, and its
 * Object overload casts the receiver and returns Unit, so it can be used wherever a Function1
 * configuration is expected.
 */
package app.filters;

import app.ads2.DomainInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyLayoutConfigurator extends Lambda implements Function1 {
    /**
     * This shared instance is what FiltersUi.createInputLayout substitutes when bit 32 marks the
     * init argument as defaulted.
     */
    public static final EmptyLayoutConfigurator INSTANCE = new EmptyLayoutConfigurator();

    public EmptyLayoutConfigurator() {
        super(1);
    }

    public final void invoke(DomainInputView layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$null");
    }

    @Override
    public final Object invoke(Object receiver) {
        this.invoke((DomainInputView)receiver);
        return Unit.INSTANCE;
    }
}
