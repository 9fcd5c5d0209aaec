/*
 * Holds the user's search text, whether it must match exactly, and words to exclude, as a
 * Parcelable value with final fields. Equality and hashing cover all three fields. The parcel
 * stores them in constructor order, which SearchOptionsCreator has to read back in the same order.
 */
package cz.alrenex.bazos.newstructure.feature.search.domain;

import Za.v_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mb.l_2;

import search.SearchOptionsCreator;

import vb.h_2;

public final class SearchOptions implements Parcelable {
    public static final Parcelable.Creator<SearchOptions> CREATOR = new SearchOptionsCreator();
    public final boolean exactQuery;
    public final List<String> excludedWords;
    public final String query;

    /**
     * Default options: an empty query, exact matching off, and the shared v_2.v list for excluded
     * words.
     */
    public SearchOptions() {
        this("", false, v_2.v);
    }

    public int describeContents() {
        return 0;
    }

    public SearchOptions(String query, boolean exactQuery, List<String> excludedWords) {
        l_2.g(query, "query");
        l_2.g(excludedWords, "excludedWords");
        this.query = query;
        this.exactQuery = exactQuery;
        this.excludedWords = excludedWords;
    }

    // True when any search option differs from the empty default
    public final boolean hasAnyOption() {
        return !(h_2.d0(this.query) && !this.exactQuery && this.excludedWords.isEmpty());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOptions)) {
            return false;
        }
        SearchOptions searchOptions = (SearchOptions) obj;
        if (!l_2.b((Object) this.query, (Object) searchOptions.query) || this.exactQuery != searchOptions.exactQuery || !l_2.b((Object) this.excludedWords, (Object) searchOptions.excludedWords)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combination; for example an empty query (hash 0) with exactQuery
        // false gives (0*31 + 1237)*31 = 38347, plus the excluded-words list hash.
        return (((this.query.hashCode() * 31) + Boolean.hashCode(this.exactQuery)) * 31) + this.excludedWords.hashCode();
    }

    public String toString() {
        return "SearchOptions(query=" + this.query + ", isExactQuery=" + this.exactQuery + ", excludedWords=" + this.excludedWords + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        l_2.g(parcel, "dest");
        parcel.writeString(this.query);
        // The boolean is stored as an int, 1 for true and 0 for false, so a reader must decode it
        // the same way.
        parcel.writeInt(this.exactQuery ? 1 : 0);
        parcel.writeStringList(this.excludedWords);
    }

    /**
     * Copies the options with a new query while keeping exactQuery and excludedWords; the
     * excluded-words list reference is shared with the source rather than copied.
     */
    public static SearchOptions copy$default(SearchOptions searchOptions, String query) {
        boolean exactQuery = searchOptions.exactQuery;
        List<String> excludedWords = searchOptions.excludedWords;
        searchOptions.getClass();
        l_2.g(query, "query");
        l_2.g(excludedWords, "excludedWords");
        return new SearchOptions(query, exactQuery, excludedWords);
    }
}
