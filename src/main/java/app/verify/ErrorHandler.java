package app.verify;

import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;

/**
 * Passes each stream error to the presenter so it can handle the error.
 */
public final class ErrorHandler extends sd.k_2 implements rd.l_2 {
    public final VerifyCodePresenter presenter;

    @Override
    public Object invoke(Object p1) {
        Throwable th = (Throwable) p1;
        sd.i_2.e(th, "it");
        VerifyCodePresenter verifyCodePresenter = this.presenter;
        int defaultValue = VerifyCodePresenter.DEFAULT_VALUE;
        // Any Throwable is forwarded unchanged.
        verifyCodePresenter.handleError(th);
        return id.i_2.a;
    }

    public ErrorHandler(VerifyCodePresenter verifyCodePresenter) {
        super(1);
        this.presenter = verifyCodePresenter;
    }
}
