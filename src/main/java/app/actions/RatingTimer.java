/*
 * Singleton store that reports itself suppressed for one hour after setRated(true), keeping the
 * rated time only in this instance; setRated(false) ends it at once.
 */
package app.actions;

import app.common2.NowProvider;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class RatingTimer implements RatingStateStore {
    public final NowProvider dateProvider;
    public Instant ratedDate;

    @Inject
    public RatingTimer(NowProvider nowProvider) {
        Intrinsics.checkNotNullParameter(nowProvider, "dateProvider");
        this.dateProvider = nowProvider;
    }

    @Override // app.actions.RatingStateStore
    public boolean isSuppressed() {
        Instant ratedDate = this.ratedDate;
        if (ratedDate != null) {
            // suppressed while the rated date plus one hour is still ahead of now
            Duration unit = Duration.ofHours(1L);
            // Example: rated at 10:00 gives 11:00; at 10:59 the compare is positive and it stays
            // suppressed, while at exactly 11:00 the compare is 0 and suppression ends.
            if (ratedDate.plus(unit).compareTo(this.dateProvider.now()) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override // app.actions.RatingStateStore
    public void setRated(boolean rated) {
        // Each true call restarts the hour from now.
        this.ratedDate = rated ? this.dateProvider.now() : null;
    }
}
