package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import id.Unit;
import rd.Function1;
import sd.FunctionReferenceImpl;
import sd.Intrinsics;
import sd.ObjectRef;

/** Passes a photo count validation message on to the presenter, which keeps only the first error. */
public final class PhotosErrorSink extends FunctionReferenceImpl implements Function1 {
    public final ObjectRef<String> firstError;

    public PhotosErrorSink(ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "p0");
        // Photo count is the last check, so its message is reported only when every other field
        // passed; it sets no analytics flag.
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
