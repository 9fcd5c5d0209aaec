package app.verify;

import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;
import app.actions.TimestampHolder;

/**
 * Runs when the view becomes ready. It closes the screen, then clears the stored verification
 * timestamp.
 */
public final class ViewReadyAction extends sd.k_2 implements rd.p_2 {
    public final VerifyCodePresenter presenter;

    @Override
    public Object invoke(Object p1, Object p2) {
        CodeVerificationView codeVerificationView = (CodeVerificationView) p1;
        CodeVerificationView codeVerificationView2 = (CodeVerificationView) p2;
        sd.i_2.e(codeVerificationView, "$this$onViewReady");
        sd.i_2.e(codeVerificationView2, "it");
        // Uses hideProgress, which in VerifyCodeFragment sets the result and finishes the
        // activity.
        codeVerificationView.hideProgress();
        TimestampHolder timestampHolder = this.presenter.phoneNumberVerificationRepository;
        // The repository is required. Missing it throws instead of skipping the reset.
        if (timestampHolder == null) {
            sd.i_2.m("phoneNumberVerificationRepository");
            throw null;
        }
        be.a_2.a_3 companion = be.a_2.q;
        be.a_2.a_3 companion2 = be.a_2.q;
        // A timestamp of 0 resets the stored time.
        timestampHolder.timestamp = 0;
        return id.i_2.a;
    }

    public ViewReadyAction(VerifyCodePresenter verifyCodePresenter) {
        super(2);
        this.presenter = verifyCodePresenter;
    }
}
