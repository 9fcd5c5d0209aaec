/*
 * Handles a successful submission: logs the sent event with the chosen rating, then asks the view
 * to close with a result.
 */
package addrating;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

import app.common2.AnalyticsTracker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;

public final class TrackSentHandler extends Lambda implements Function2 {
    public final AddRatingPresenter presenter;

    @Override
    public Object invoke(Object o, Object o1) {
        AddRatingView $this$onViewReady = (AddRatingView) o;
        AddRatingView it = (AddRatingView) o1;
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        AddRatingPresenter presenter = this.presenter;
        AnalyticsTracker faTracker = presenter.faTracker;

        // If faTracker is unset, this throws before anything is tracked and the view stays open.
        if (faTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faTracker");
            throw null;
        }

        AnalyticsEvent event = AnalyticsEvent.ADD_USER_REVIEW_SENT;
        Pair[] params = new Pair[1];
        // tempEntity must hold a value, and its rating (for example "positive") becomes the single
        // "type" entry of the event bundle.
        String rating = presenter.tempEntity.getValue().rating;
        params[0] = new Pair<>("type", rating);
        faTracker.trackEvent(event, BundleKt.bundleOf(params));
        // Closing comes after tracking, so the event is recorded before the screen leaves.
        it.closeWithResult();
        return Unit.INSTANCE;
    }

    public TrackSentHandler(AddRatingPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
