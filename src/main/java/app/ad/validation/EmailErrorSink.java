/*
 * Adapts AddAdPresenter.setIfFirstError to a one-argument function bound to a shared
 * Ref.ObjectRef, so validation code passes only the message text.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Passes an e-mail validation message on to the presenter, which keeps only the first error. */
public final class EmailErrorSink extends FunctionReferenceImpl implements Function1 {
    public final Ref.ObjectRef<String> firstError;

    public EmailErrorSink(Ref.ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message throws here before setIfFirstError runs; a non-String argument fails the
        // cast first.
        Intrinsics.checkNotNullParameter(str, "p0");
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
