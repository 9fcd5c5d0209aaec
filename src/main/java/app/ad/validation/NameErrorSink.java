package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Passes a name validation message on to the presenter, which keeps only the first error. */
public final class NameErrorSink extends FunctionReferenceImpl implements Function1 {
    /**
     * One Ref.ObjectRef feeds every sink of a validation pass; a name message shows only if title
     * through phone produced none.
     */
    public final Ref.ObjectRef<String> firstError;

    public NameErrorSink(Ref.ObjectRef<String> firstError) {
        super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.firstError = firstError;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        AddAdPresenter.setIfFirstError(firstError, str);
        return Unit.INSTANCE;
    }
}
