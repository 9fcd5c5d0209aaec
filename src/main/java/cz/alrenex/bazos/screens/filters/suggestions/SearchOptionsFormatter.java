/*
 * Turns SearchOptions into a query string by delegating to the injected SearchQueryBuilder.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;

import javax.inject.Inject;

import search.SearchQueryBuilder;

public final class SearchOptionsFormatter {
    private final SearchQueryBuilder searchOptionsSerializer;

    @Inject
    public SearchOptionsFormatter(SearchQueryBuilder searchOptionsSerializer) {
        this.searchOptionsSerializer = searchOptionsSerializer;
    }

    public final String formatToDisplayQuery(SearchOptions searchOption) {
        // Null options return null instead of reaching buildQuery.
        return searchOption == null ? null : searchOptionsSerializer.buildQuery(searchOption);
    }
}
