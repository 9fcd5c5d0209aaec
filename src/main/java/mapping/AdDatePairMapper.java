package mapping;

import java.util.Date;

import cz.alrenex.bazos.model.domain.Ad;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs the ad with the date it was contacted.
 */
public final class AdDatePairMapper implements Function<Date, Pair<Ad, Date>> {
    public final Ad ad;

    public AdDatePairMapper(Ad ad) {
        this.ad = ad;
    }

    @Override
    public Pair<Ad, Date> apply(Date date) {
        return new Pair<>(ad, date);
    }
}
