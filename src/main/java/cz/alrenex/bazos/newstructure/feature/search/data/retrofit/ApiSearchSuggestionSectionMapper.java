/*
 * Maps an API section suggestion onto a SearchSuggestionCategory from its id and name with a null
 * parent, so sections and categories share one domain type.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;

import mb.l_2;

import search.SearchSuggestionCategory;

public final class ApiSearchSuggestionSectionMapper {
    public static final int $stable = 0;

    public final SearchSuggestionCategory map(ApiSearchSuggestionSection apiSearchSuggestionSection) {
        l_2.g(apiSearchSuggestionSection, "apiSearchSuggestionSection");
        return new SearchSuggestionCategory(apiSearchSuggestionSection.getId(), apiSearchSuggestionSection.getName(), null);
    }
}
