package search;

import app.regex.k_2;
import app.regex.o_2;

import com.airbnb.epoxy.b0_2;

import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.collections.e_2;
import app.collections.h_2;

import kotlin.jvm.internal.Intrinsics;

import strings.StringConcat;

/**
 * SearchQueryBuilder - provádí tokenizaci a sestavuje vyhledávací dotaz ze SearchOptions.
 */
public final class SearchQueryBuilder {

    @Inject
    public SearchQueryBuilder() {
    }

    /**
     * Splits the text on single spaces. A new list is returned, and only tokens that fail k_2.T
     * are kept.
     */
    public final List<String> tokenize(String str) {
        Iterable parts = o_2.u0(str, new String[]{" "}, false, 0, 6);
        ArrayList arrayList = new ArrayList(e_2.Z(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // Drop blank tokens
        ArrayList filter = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!k_2.T((String) next)) {
                filter.add(next);
            }
        }
        return filter;
    }

    public final String normalize(String str) {
        if (k_2.T(str)) {
            return "";
        }
        return o_2.y0(str).toString();
    }

    /**
     * Returns null for null options. Returns "" when the options equal the default SearchOptions
     * built below. Callers must handle both results.
     */
    public final String buildQuery(SearchOptions searchOptions) {
        if (searchOptions == null) {
            return null;
        }
        SearchOptions emptyOptions = new SearchOptions(null, false, null, 7);
        // Intrinsics.areEqual compares with equals, so this check depends on SearchOptions value
        // equality.
        if (Intrinsics.areEqual(searchOptions, emptyOptions)) {
            return "";
        }
        String str = searchOptions.query;
        // Exact queries are wrapped in double quotes, so car becomes "car".
        if (searchOptions.exactQuery) {
            str = b0_2.a(new StringBuilder().append('"'), str, '"');
        }
        String excludedPart = h_2.g0(searchOptions.excludedWords, " ", null, null, 0, null, DashPrefixer.INSTANCE, 30);
        // The separating space is added only when excluded words exist. Query car with excluded
        // old and new gives car -old -new. With no exclusions the result is just car.
        String str2 = Intrinsics.areEqual(excludedPart, "") ^ true ? " " : "";
        return StringConcat.concat(str, str2, excludedPart);
    }
}
