/*
 * Passes each string it is called with to AddAdPresenter.setIfFirstError, always along with the
 * same Ref.ObjectRef given to the constructor. Whatever that method does with the holder is seen
 * by the code that created it.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstErrorSetterAlt extends FunctionReferenceImpl implements Function1 {
    public final Ref.ObjectRef<String> errorRef;
    
    public FirstErrorSetterAlt(Ref.ObjectRef<String> errorRef) {
        // Arity 1 with name and signature metadata only; errorRef is the single captured value.
        super(1, Intrinsics.a_2.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.errorRef = errorRef;
    }
    
    @Override
    public Object invoke(Object p1) {
        String p1$ = (String)p1;
        // The cast accepts only a String, and the null check rejects a null argument before
        // delegation.
        Intrinsics.checkNotNullParameter(p1$, "p0");
    
        AddAdPresenter.setIfFirstError(errorRef, p1$);
        return Unit.INSTANCE;
    }
}
