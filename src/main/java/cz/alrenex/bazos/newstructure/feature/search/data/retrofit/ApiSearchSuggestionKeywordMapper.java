/*
 * Converts an API keyword suggestion into a domain SearchSuggestionKeyword that holds only the
 * suggestion's keyword value.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;

import mb.l_2;

import search.SearchSuggestionKeyword;

public final class ApiSearchSuggestionKeywordMapper {
    public static final int $stable = 0;

    public final SearchSuggestionKeyword map(ApiSearchSuggestionKeyword apiSearchSuggestionKeyword) {
        l_2.g(apiSearchSuggestionKeyword, "apiSearchSuggestionKeyword");
        return new SearchSuggestionKeyword(apiSearchSuggestionKeyword.getKeyword());
    }
}
