package mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contacted.NewestFirstComparator;
import cz.alrenex.bazos.model.domain.Ad;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Mappers of the contacted ads list.
 */
public enum ContactedMappers implements Function<List<Pair<Ad, java.util.Date>>, List<Ad>> {
    /**
     * Orders (ad, contact date) pairs by date, the most recently contacted first, and keeps the
     * ads.
     */
    NEWEST_FIRST;

    @Override
    @SuppressWarnings("unchecked")
    public List<Ad> apply(List<Pair<Ad, java.util.Date>> pairs) {
        List<Pair<Ad, java.util.Date>> sorted = new ArrayList<>(pairs);
        Collections.sort(sorted, new NewestFirstComparator<>());
        List<Ad> ads = new ArrayList<>(sorted.size());
        for (Pair<Ad, java.util.Date> pair : sorted) {
            ads.add(pair.getFirst());
        }
        return ads;
    }
}
