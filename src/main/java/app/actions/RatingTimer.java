package app.actions;

import app.common2.NowProvider;

import datemath.Durations;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class RatingTimer implements RatingStateStore {
    public final NowProvider dateProvider;
    public org.threeten.bp.c_2 ratedDate;

    @Inject
    public RatingTimer(NowProvider nowProvider) {
        Intrinsics.checkNotNullParameter(nowProvider, "dateProvider");
        this.dateProvider = nowProvider;
    }

    @Override // app.actions.RatingStateStore
    public boolean isSuppressed() {
        org.threeten.bp.c_2 cVar = this.ratedDate;
        // The store is never suppressed when no rated date is stored, which covers both never
        // rated and setRated(false).
        if (cVar != null) {
            org.threeten.bp.b_2 defaultDuration = org.threeten.bp.b_2.q;
            // suppressed while the rated date plus this duration is still ahead of now
            org.threeten.bp.b_2 unit = org.threeten.bp.b_2.e(Durations.safeMultiply(60L, 60), 0).j(1L);
            if (((org.threeten.bp.c_2) unit.d(cVar)).compareTo(this.dateProvider.now2()) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override // app.actions.RatingStateStore
    public void setRated(boolean z) {
        // true stores the current time, and false clears it, ending suppression at once.
        this.ratedDate = z ? this.dateProvider.now2() : null;
    }
}
