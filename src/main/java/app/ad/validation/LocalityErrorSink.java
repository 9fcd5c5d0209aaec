package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import id.Unit;
import rd.Function1;
import sd.FunctionReferenceImpl;
import sd.Intrinsics;
import sd.ObjectRef;

/** Passes a locality validation message on to the presenter, which keeps only the first error. */
public final class LocalityErrorSink extends FunctionReferenceImpl implements Function1 {
    public final ObjectRef<String> firstError;

    public LocalityErrorSink(ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "p0");
        // Locality is checked after e-mail and before password, so its message shows only if every
        // earlier field passed.
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
