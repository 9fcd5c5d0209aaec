package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;


import search.SearchSuggestionKeyword;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSearchSuggestionKeywordMapper {
    public static final int $stable = 0;

    /**
     * Keeps only the keyword text. Any other API field is dropped.
     */
    public final SearchSuggestionKeyword map(ApiSearchSuggestionKeyword apiSearchSuggestionKeyword) {
        Intrinsics.checkNotNullParameter(apiSearchSuggestionKeyword, "apiSearchSuggestionKeyword");
        return new SearchSuggestionKeyword(apiSearchSuggestionKeyword.getKeyword());
    }
}
