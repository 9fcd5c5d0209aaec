/*
 * A one-argument function that forwards each string it receives to AddAdPresenter.setIfFirstError
 * together with one Ref.ObjectRef holder fixed at construction. Because the holder is shared, the
 * creator and every call work on the same reference.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstErrorSetter extends FunctionReferenceImpl implements Function1 {
    public final Ref.ObjectRef<String> errorRef;
    
    public FirstErrorSetter(Ref.ObjectRef<String> errorRef) {
        // This metadata describes the referenced function for the base class and does not change
        // the delegation below.
        super(1, Intrinsics.a_2.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.errorRef = errorRef;
    }
    
    @Override
    public Object invoke(Object p1) {
        String p1$ = (String)p1;
        // A null message throws here, before the presenter method is reached.
        Intrinsics.checkNotNullParameter(p1$, "p0");
    
        AddAdPresenter.setIfFirstError(errorRef, p1$);
        return Unit.INSTANCE;
    }
}
