/*
 * Turns search options into one query string and offers two helpers for raw text: splitting it
 * into words and trimming it. buildQuery puts the main query first, in double quotes when exact
 * matching is on. It then appends each excluded word with a leading dash, separated by single
 * spaces.
 */
package search;

import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * SearchQueryBuilder - provádí tokenizaci a sestavuje vyhledávací dotaz ze SearchOptions.
 */
public final class SearchQueryBuilder {

    @Inject
    public SearchQueryBuilder() {
    }

    /**
     * Splits the text on single spaces. A new list is returned, and only tokens that are not blank
     * are kept.
     */
    public final List<String> tokenize(String str) {
        // Only the space character splits, so tabs stay inside tokens; runs of spaces give empty
        // tokens, which the filter below removes.
        Iterable parts = StringsKt.split(str, new String[]{" "}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // Drop blank tokens
        ArrayList filter = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!StringsKt.isBlank((String) next)) {
                filter.add(next);
            }
        }
        return filter;
    }

    public final String normalize(String str) {
        // Text that is empty or only whitespace becomes the empty string; any other text loses its
        // leading and trailing whitespace.
        if (StringsKt.isBlank(str)) {
            return "";
        }
        return StringsKt.trim((CharSequence) str).toString();
    }

    public final String buildQuery(SearchOptions searchOptions) {
        // A null argument gives null, while options equal to a fresh SearchOptions give an empty
        // string.
        if (searchOptions == null) {
            return null;
        }
        SearchOptions emptyOptions = new SearchOptions();
        if (Intrinsics.areEqual(searchOptions, emptyOptions)) {
            return "";
        }
        String str = searchOptions.query;
        if (searchOptions.exactQuery) {
            str = new StringBuilder().append('"').append(str).append('"').toString();
        }
        // A limit of -1 means no truncation, so the "..." marker is never added; excluded words
        // [a, b] give "-a -b".
        String excludedPart = CollectionsKt.joinToString(searchOptions.excludedWords, " ", "", "", -1, "...", DashPrefixer.INSTANCE);
        // A space goes between the parts only when there are excluded words: query "bike" with [a]
        // gives "bike -a", and with none gives just "bike".
        String str2 = Intrinsics.areEqual(excludedPart, "") ^ true ? " " : "";
        return str + str2 + excludedPart;
    }
}
