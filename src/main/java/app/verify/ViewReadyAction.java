/*
 * Runs when the verification view is ready: it calls hideProgress on the view, which in the
 * fragment sets a success result and finishes the activity, then resets the timestamp held by the
 * presenter's repository to 0.
 */
package app.verify;

import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter;
import app.actions.TimestampHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewReadyAction extends Lambda implements Function2 {
    public final VerifyCodePresenter presenter;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments are cast to the view type; only the first is used, and the second is just
        // null-checked.
        CodeVerificationView codeVerificationView = (CodeVerificationView) p1;
        CodeVerificationView codeVerificationView2 = (CodeVerificationView) p2;
        Intrinsics.checkNotNullParameter(codeVerificationView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(codeVerificationView2, "it");
        codeVerificationView.hideProgress();
        TimestampHolder timestampHolder = this.presenter.phoneNumberVerificationRepository;
        // Throws when the presenter's repository has not been set, and hideProgress has already
        // run by that point.
        if (timestampHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberVerificationRepository");
            throw null;
        }
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        kotlin.time.Duration.Companion companion2 = kotlin.time.Duration.Companion;
        timestampHolder.timestamp = 0;
        return Unit.INSTANCE;
    }

    public ViewReadyAction(VerifyCodePresenter verifyCodePresenter) {
        super(2);
        this.presenter = verifyCodePresenter;
    }
}
