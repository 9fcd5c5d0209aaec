/*
 * Turns one API category suggestion into a SearchSuggestionCategory whose parent is built from the
 * API's parent-section fields. The numeric id becomes a string, or null when absent, and the
 * parent gets no parent of its own, so the chain is at most two levels deep.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;

import mb.l_2;

import search.SearchSuggestionCategory;

public final class ApiSearchSuggestionCategoryMapper {
    public static final int $stable = 0;

    public final SearchSuggestionCategory map(ApiSearchSuggestionCategory apiSearchSuggestionCategory) {
        l_2.g(apiSearchSuggestionCategory, "apiSearchSuggestionCategory");
        Integer id = apiSearchSuggestionCategory.getId();
        String categoryId = id == null ? null : id.toString();
        String name = apiSearchSuggestionCategory.getName();
        String parentSectionId = apiSearchSuggestionCategory.getParentSectionId();
        String parentSectionName = apiSearchSuggestionCategory.getParentSectionName();
        return new SearchSuggestionCategory(categoryId, name, new SearchSuggestionCategory(parentSectionId, parentSectionName, null));
    }
}
