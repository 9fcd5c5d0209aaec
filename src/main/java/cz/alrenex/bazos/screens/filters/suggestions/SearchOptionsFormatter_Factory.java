/*
 * A javax.inject Provider that builds a new SearchOptionsFormatter on each get(). It pulls a
 * SearchQueryBuilder from the injected provider at that moment rather than once at construction.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import javax.inject.Provider;

import search.SearchQueryBuilder;

public final class SearchOptionsFormatter_Factory implements Provider<SearchOptionsFormatter> {
  private final Provider<SearchQueryBuilder> searchOptionsSerializerProvider;

  public SearchOptionsFormatter_Factory(
      Provider<SearchQueryBuilder> searchOptionsSerializerProvider) {
    this.searchOptionsSerializerProvider = searchOptionsSerializerProvider;
  }

  @Override
  public SearchOptionsFormatter get() {
    return newInstance(searchOptionsSerializerProvider.get());
  }

  public static SearchOptionsFormatter_Factory create(
      Provider<SearchQueryBuilder> searchOptionsSerializerProvider) {
    return new SearchOptionsFormatter_Factory(searchOptionsSerializerProvider);
  }

  /**
   * Builds a formatter directly for callers that already hold a SearchQueryBuilder, without going
   * through a provider.
   */
  public static SearchOptionsFormatter newInstance(SearchQueryBuilder searchOptionsSerializer) {
    return new SearchOptionsFormatter(searchOptionsSerializer);
  }
}
