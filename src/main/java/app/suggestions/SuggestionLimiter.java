package app.suggestions;

import cz.alrenex.bazos.model.domain.ZipGeoCode;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionLimiter {
    /**
     * Values above 20 grow in steps of five.
     */
    public final int scaleCount(int count) {
        int result = count;
        if (count < 1) {
            throw new IllegalArgumentException("Value " + count + " must be greater than 0");
        }
        if (count > 20) {
            // Example: 23 becomes 20 + 3 * 5 = 35; counts of 20 and below pass through unchanged.
            result = 20 + (count - 20) * 5;
        }

        return result;
    }

    /**
     * Returns null without a zip code, else the radius or 10 when none is set.
     */
    public final Integer resolveDistance(ZipGeoCode zipCode, Integer filterRadius) {
        // A radius of 0 is kept; only a null radius falls back to 10.
        return zipCode == null ? null : (filterRadius != null ? filterRadius : 10);
    }

    @Inject
    public SuggestionLimiter() {
    }
}
