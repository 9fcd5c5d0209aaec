package cz.alrenex.bazos.core.logic.feature.search.domain;

import android.os.Parcel;
import android.os.Parcelable;

import searchcreators.SearchOptionsCreator;

import intrinsics.Checks;

import java.util.List;

import strings.StringUtils;

import collections.Lists;

/**
 * Search options entity
 * <p>
 * Contains the search query and the filter options.
 */
public final class SearchOptions implements Parcelable {

    /**
     * The search query string
     */
    public final String query;

    /**
     * Whether should be the {@link #query} search exact
     */
    public final boolean isExactQuery;

    /**
     * List of words that needs to be excluded from the result set
     */
    public final List<String> excludedWords;

    /**
     * A null query or excludedWords is rejected here, so hashCode, hasFilters and writeToParcel
     * use both fields without null checks.
     */
    public SearchOptions(String query, List<String> excludedWords, boolean isExactQuery) {
        if (query == null) {
            throw new NullPointerException("query must be non null");
        }
        if (excludedWords == null) {
            throw new NullPointerException("excludedWords must be non null");
        }
        this.query = query;
        this.isExactQuery = isExactQuery;
        // The list is stored as given and not copied, so later changes the caller makes to it show
        // up in this instance.
        this.excludedWords = excludedWords;
    }

    public SearchOptions() {
        this("", Lists.EMPTY, false);
    }

    /**
     * Performs a copy of the {@link SearchOptions} and returns a new instance
     * with a new, given {@link #query}.
     *
     * @param searchOptions {@link SearchOptions} to be copied
     * @param query         new {@link #query}
     * @return copy of {@link SearchOptions}
     */
    public static SearchOptions withQuery(SearchOptions searchOptions, String query) {
        // The copy shares the original's excludedWords list instance. A null query throws
        // NullPointerException from the constructor.
        return new SearchOptions(query, searchOptions.excludedWords, searchOptions.isExactQuery);
    }

    /**
     * Whether should be any arguments considered as search filters
     *
     * @return true if any filter is defined, otherwise false
     */
    public boolean hasFilters() {
        // Returns false only when the query is blank, the search is not exact and no words are
        // excluded. The exact flag on its own counts as a filter.
        return !(StringUtils.isBlank(query) && !isExactQuery && excludedWords.isEmpty());
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Example: empty
        // query, not exact and an empty list gives (0 * 31 + 1237) * 31 + 1 = 38348.
        int result = (query.hashCode() * 31 + (isExactQuery ? 1231 : 1237)) * 31;
        return excludedWords.hashCode() + result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchOptions)) {
            return false;
        }
        SearchOptions options = (SearchOptions) o;
        if (!Checks.areEqual(query, options.query)) {
            return false;
        }
        if (isExactQuery != options.isExactQuery) {
            return false;
        }
        if (!Checks.areEqual(excludedWords, options.excludedWords)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SearchOptions(query=" + query + ", isExactQuery=" + isExactQuery + ", excludedWords=" + excludedWords + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
        dest.writeInt(isExactQuery ? 1 : 0);
        // Written as query, exact flag as 0/1, then the word list. SearchOptionsCreator must read
        // them in the same order.
        dest.writeStringList(excludedWords);
    }

    public static final Creator<SearchOptions> CREATOR = new SearchOptionsCreator();
}
