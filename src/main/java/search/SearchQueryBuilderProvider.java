/*
 * A javax.inject Provider that returns a new SearchQueryBuilder on every get call. Holder keeps
 * one shared provider, created the first time Holder is accessed.
 */
package search;

import javax.inject.Provider;

public final class SearchQueryBuilderProvider implements Provider<SearchQueryBuilder> {

    public static final class Holder {
        public static final SearchQueryBuilderProvider INSTANCE = new SearchQueryBuilderProvider();
    }

    @Override // javax.inject.Provider
    public SearchQueryBuilder get() {
        return new SearchQueryBuilder();
    }
}
