/*
 * Dependency injection factory for ApiAgentMapper. It keeps four providers: a preferences store, a
 * query builder, a real estate type mapper and a coordinate mapper. On each get it builds a new
 * mapper from their current values. create only wraps the providers, while newInstance takes ready
 * dependencies and bypasses them.
 */
package cz.alrenex.bazos.model.api.mappers;

import app.remote.PreferencesStore;

import javax.inject.Provider;

import search.SearchQueryBuilder;

public final class ApiAgentMapper_Factory implements Provider {

    private final Provider<PreferencesStore> spInteractorProvider;
    private final Provider<SearchQueryBuilder> searchOptionsSerializerProvider;
    private final Provider<ApiRealEstateTypeMapper> apiRealEstateTypeMapperProvider;
    private final Provider<ApiLatLngMapper> apiLatLngMapperProvider;

    public ApiAgentMapper_Factory(final Provider<PreferencesStore> spInteractorProvider, final Provider<SearchQueryBuilder> searchOptionsSerializerProvider, final Provider<ApiRealEstateTypeMapper> apiRealEstateTypeMapperProvider, final Provider<ApiLatLngMapper> apiLatLngMapperProvider) {
        this.spInteractorProvider = spInteractorProvider;
        this.searchOptionsSerializerProvider = searchOptionsSerializerProvider;
        this.apiRealEstateTypeMapperProvider = apiRealEstateTypeMapperProvider;
        this.apiLatLngMapperProvider = apiLatLngMapperProvider;
    }

    public static ApiAgentMapper_Factory create(final Provider<PreferencesStore> provider, final Provider<SearchQueryBuilder> provider2, final Provider<ApiRealEstateTypeMapper> provider3, final Provider<ApiLatLngMapper> provider4) {
        return new ApiAgentMapper_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments reach the ApiAgentMapper constructor in this order: preferences store, query
     * builder, real estate type mapper, coordinate mapper.
     */
    public static ApiAgentMapper newInstance(final PreferencesStore preferencesStore, final SearchQueryBuilder searchQueryBuilder, final ApiRealEstateTypeMapper apiRealEstateTypeMapper, final ApiLatLngMapper apiLatLngMapper) {
        return new ApiAgentMapper(preferencesStore, searchQueryBuilder, apiRealEstateTypeMapper, apiLatLngMapper);
    }

    @Override
    public ApiAgentMapper get() {
        return newInstance(this.spInteractorProvider.get(), this.searchOptionsSerializerProvider.get(), this.apiRealEstateTypeMapperProvider.get(), this.apiLatLngMapperProvider.get());
    }
}
