/*
 * Turns AddAdPresenter.setIfFirstError into a one-argument function over the shared Ref.ObjectRef
 * for the photo-count check.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Passes a photo count validation message on to the presenter, which keeps only the first error. */
public final class PhotosErrorSink extends FunctionReferenceImpl implements Function1 {
    public final Ref.ObjectRef<String> firstError;

    public PhotosErrorSink(Ref.ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message throws here, before setIfFirstError is reached.
        Intrinsics.checkNotNullParameter(str, "p0");
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
