package addrating;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

import app.common2.AnalyticsTracker;

/**
 * Logs ADD_USER_REVIEW_SENT with the current rating under "type". It then closes the screen
 * through the view.
 */
public final class TrackSentHandler extends sd.k_2 implements rd.p_2 {
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o, Object o1) {
        AddRatingView $this$onViewReady = (AddRatingView) o;
        AddRatingView it = (AddRatingView) o1;
        sd.i_2.e($this$onViewReady, "$this$onViewReady");
        sd.i_2.e(it, "it");
        AddRatingPresenter presenter = this.presenter;
        AnalyticsTracker faTracker = presenter.faTracker;

        // The tracker must be set on the presenter before this runs, or this handler throws.
        if (faTracker == null) {
            sd.i_2.m("faTracker");
            throw null;
        }

        AnalyticsEvent event = AnalyticsEvent.ADD_USER_REVIEW_SENT;
        id.e_2[] params = new id.e_2[1];
        // The rating is read from the latest crate, so the most recent tap is what gets logged.
        String rating = presenter.tempEntity.o().rating;
        params[0] = new id.e_2<>("type", rating);
        faTracker.trackEvent(event, z.c_2.b(params));
        it.closeWithResult();
        return id.i_2.a;
    }

    public TrackSentHandler(AddRatingPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
