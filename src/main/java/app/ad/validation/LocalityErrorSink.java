/*
 * Wraps AddAdPresenter.setIfFirstError as a function of one message, with the shared Ref.ObjectRef
 * fixed at construction.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Passes a locality validation message on to the presenter, which keeps only the first error. */
public final class LocalityErrorSink extends FunctionReferenceImpl implements Function1 {
    public final Ref.ObjectRef<String> firstError;

    public LocalityErrorSink(Ref.ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message fails here with a NullPointerException, so setIfFirstError is never
        // called with null.
        Intrinsics.checkNotNullParameter(str, "p0");
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
