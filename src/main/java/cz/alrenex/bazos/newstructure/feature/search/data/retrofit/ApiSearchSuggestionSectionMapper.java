package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;


import search.SearchSuggestionCategory;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSearchSuggestionSectionMapper {
    public static final int $stable = 0;

    /**
     * Sections map to SearchSuggestionCategory with a null parent. This lets them share one list
     * with categories.
     */
    public final SearchSuggestionCategory map(ApiSearchSuggestionSection apiSearchSuggestionSection) {
        Intrinsics.checkNotNullParameter(apiSearchSuggestionSection, "apiSearchSuggestionSection");
        return new SearchSuggestionCategory(apiSearchSuggestionSection.getId(), apiSearchSuggestionSection.getName(), null);
    }
}
