/*
 * Handles a failed rating submission for the presenter. It picks an error message for the view,
 * records an analytics error event, then calls the presenter's bindRatingClicks with the view.
 */
package addrating;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

import app.common2.AnalyticsTracker;

import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackErrorHandler extends Lambda implements Function2 {
    public final Throwable error;
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o, Object o1) {
        AddRatingView $this$onViewReady = (AddRatingView) o;
        AddRatingView it = (AddRatingView) o1;
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        Throwable error = this.error;
        // An HTTP 400 from Retrofit selects the missing email or phone message. Any other error,
        // such as a 500 or a network IOException, gets the general error text.
        it.showSnack(error instanceof HttpException && ((HttpException) error).code() == 400
                ? R.string.profile_addrating_email_phone_missing_error
                : R.string.profile_addrating_error);
        AnalyticsTracker faTracker = presenter.faTracker;

        // faTracker must already be set on the presenter. Otherwise
        // UninitializedPropertyAccessException is thrown after the snackbar has shown, and
        // bindRatingClicks is never reached.
        if (faTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faTracker");
            throw null;
        }

        faTracker.trackEvent(AnalyticsEvent.ADD_USER_REVIEW_ERROR, null);
        this.presenter.bindRatingClicks(it);
        return Unit.INSTANCE;
    }

    public TrackErrorHandler(Throwable error, AddRatingPresenter presenter) {
        super(2);
        this.error = error;
        this.presenter = presenter;
    }
}
