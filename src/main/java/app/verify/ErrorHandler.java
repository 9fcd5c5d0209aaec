/*
 * Forwards a failure to the verification presenter's handleError and returns Unit, so it can serve
 * wherever a function taking a Throwable is expected as an error callback.
 */
package app.verify;

import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final VerifyCodePresenter presenter;

    @Override
    public Object invoke(Object p1) {
        Throwable th = (Throwable) p1;
        // A null throwable is rejected with an exception before the presenter sees it.
        Intrinsics.checkNotNullParameter(th, "it");
        VerifyCodePresenter verifyCodePresenter = this.presenter;
        int defaultValue = VerifyCodePresenter.DEFAULT_VALUE;
        verifyCodePresenter.handleError(th);
        return Unit.INSTANCE;
    }

    public ErrorHandler(VerifyCodePresenter verifyCodePresenter) {
        super(1);
        this.presenter = verifyCodePresenter;
    }
}
