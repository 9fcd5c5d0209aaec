/*
 * Dependency injection factory for ApiAdMapper. It holds one provider per constructor dependency,
 * and on each get it asks every provider for a value and builds a new mapper from them. create
 * only wraps the four providers, while newInstance builds a mapper directly from ready
 * dependencies without touching any provider.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiAdMapper_Factory implements Provider {

    /**
     * Providers are read only in get. Whatever each one returns at that moment, shared or new,
     * goes into the mapper.
     */
    private final Provider<ApiCategoryMapper> apiCategoryMapperProvider;
    private final Provider<ApiLatLngMapper> apiLatLngMapperProvider;
    private final Provider<ApiSectionMapper> apiSectionMapperProvider;
    private final Provider<ApiRealEstateTypeMapper> apiRealEstateTypeMapperProvider;

    public ApiAdMapper_Factory(final Provider<ApiCategoryMapper> apiCategoryMapperProvider, final Provider<ApiLatLngMapper> apiLatLngMapperProvider, final Provider<ApiSectionMapper> apiSectionMapperProvider, final Provider<ApiRealEstateTypeMapper> apiRealEstateTypeMapperProvider) {
        this.apiCategoryMapperProvider = apiCategoryMapperProvider;
        this.apiLatLngMapperProvider = apiLatLngMapperProvider;
        this.apiSectionMapperProvider = apiSectionMapperProvider;
        this.apiRealEstateTypeMapperProvider = apiRealEstateTypeMapperProvider;
    }

    public static ApiAdMapper_Factory create(final Provider<ApiCategoryMapper> provider, final Provider<ApiLatLngMapper> provider2, final Provider<ApiSectionMapper> provider3, final Provider<ApiRealEstateTypeMapper> provider4) {
        return new ApiAdMapper_Factory(provider, provider2, provider3, provider4);
    }

    public static ApiAdMapper newInstance(final ApiCategoryMapper apiCategoryMapper, final ApiLatLngMapper apiLatLngMapper, final ApiSectionMapper apiSectionMapper, final ApiRealEstateTypeMapper apiRealEstateTypeMapper) {
        return new ApiAdMapper(apiCategoryMapper, apiLatLngMapper, apiSectionMapper, apiRealEstateTypeMapper);
    }

    @Override
    public ApiAdMapper get() {
        return newInstance(this.apiCategoryMapperProvider.get(), this.apiLatLngMapperProvider.get(), this.apiSectionMapperProvider.get(), this.apiRealEstateTypeMapperProvider.get());
    }
}
