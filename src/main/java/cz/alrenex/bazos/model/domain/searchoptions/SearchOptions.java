/*
 * Immutable search criteria: a query string, an exact-match flag and a list of excluded words,
 * passed between Android components as a Parcelable. The no-argument constructor goes through the
 * mask constructor with all three bits set, which gives an empty query, false and an empty list.
 * copy$default builds a modified copy by taking the masked fields from an existing instance.
 * hasCriteria reports whether any field differs from those defaults, with a whitespace-only query
 * counting as empty.
 */
package cz.alrenex.bazos.model.domain.searchoptions;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchOptions implements Parcelable {
    public final @NotNull String query;

    public final boolean exactQuery;

    public final @NotNull List<String> excludedWords;

    public static final Parcelable.Creator<SearchOptions> CREATOR = new Parcelable.Creator<SearchOptions>() {
        @Override
        public SearchOptions createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order. Any nonzero int decodes as true, and
            // createStringArrayList rebuilds the excluded words; a null query or list fails the
            // constructor's null checks.
            return new SearchOptions(parcel.readString(), parcel.readInt() != 0, parcel.createStringArrayList());
        }

        @Override
        public SearchOptions[] newArray(final int size) {
            return new SearchOptions[size];
        }
    };

    public SearchOptions() {
        // Mask 7 sets bits 1, 2 and 4, so all three null arguments are replaced by defaults before
        // any null check runs.
        this(null, false, null, 7);
    }

    public SearchOptions(final @NotNull String query, final boolean exactQuery, final @NotNull List<String> excludedWords) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(excludedWords, "excludedWords");
        this.query = query;
        this.exactQuery = exactQuery;
        this.excludedWords = excludedWords;
    }

    // Each set bit of the mask takes that value from searchOptions instead of the argument
    public static SearchOptions copy$default(final SearchOptions searchOptions, String query, boolean isExactQuery, List list, final int i) {
        if ((i & 1) != 0) {
            query = searchOptions.query;
        }
        if ((i & 2) != 0) {
            isExactQuery = searchOptions.exactQuery;
        }
        if ((i & 4) != 0) {
            list = searchOptions.excludedWords;
        }
        // A null argument whose bit is not set throws here. For example, mask 5 takes the query
        // and list from searchOptions and uses the given flag.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(list, "excludedWords");
        return new SearchOptions(query, isExactQuery, list);
    }

    public final boolean hasCriteria() {
        // True unless the query is blank, the flag is false and the list is empty. For example,
        // query "   " with no excluded words and exactQuery false gives false, while exactQuery
        // true alone gives true.
        return !(StringsKt.isBlank(query) && !exactQuery && excludedWords.isEmpty());
    }

    // Each set bit of the mask replaces that argument with its default value
    public SearchOptions(final String query, final boolean exactQuery, final List excludedWords, final int i) {
        // The defaults are an empty query, false, and the empty list from CollectionsKt.emptyList.
        this(!((i & 1) != 0) ? query : "", ((i & 2) != 0 ? false : exactQuery), !((i & 4) != 0) ? excludedWords : CollectionsKt.emptyList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchOptions)) {
            return false;
        }
        final SearchOptions searchOptions = (SearchOptions) other;
        if (!Intrinsics.areEqual(query, searchOptions.query)) {
            return false;
        }
        if (exactQuery != searchOptions.exactQuery) {
            return false;
        }
        if (!Intrinsics.areEqual(excludedWords, searchOptions.excludedWords)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the query hash, 1 or 0 for the flag, and the list's hash with the usual 31
        // multiplier; List.hashCode depends only on the elements, so equal word lists hash alike
        // whatever their class.
        return ((((query.hashCode() * 31) + (exactQuery ? 1 : 0)) * 31) + excludedWords.hashCode());
    }

    @NotNull
    public String toString() {
        return "SearchOptions(query=" + query + ", isExactQuery=" + exactQuery + ", excludedWords=" + excludedWords + ')';
    }

    @Override
    public void writeToParcel(final @NotNull Parcel out, final int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(query);
        out.writeInt(exactQuery ? 1 : 0);
        // The word order is kept, which matters because equals compares the lists element by
        // element.
        out.writeStringList(excludedWords);
    }
}
