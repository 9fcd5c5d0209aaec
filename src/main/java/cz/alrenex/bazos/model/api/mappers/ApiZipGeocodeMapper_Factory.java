/*
 * Provider that builds a new ApiZipGeocodeMapper on every get, taking a fresh ApiLatLngMapper from
 * the wrapped provider each time; create wraps a provider, and newInstance builds directly from an
 * existing mapper.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiZipGeocodeMapper_Factory implements Provider {
    private final Provider<ApiLatLngMapper> apiLatLngMapperProvider;

    public ApiZipGeocodeMapper_Factory(Provider<ApiLatLngMapper> provider) {
        this.apiLatLngMapperProvider = provider;
    }

    public static ApiZipGeocodeMapper_Factory create(Provider<ApiLatLngMapper> provider) {
        return new ApiZipGeocodeMapper_Factory(provider);
    }

    public static ApiZipGeocodeMapper newInstance(ApiLatLngMapper apiLatLngMapper) {
        return new ApiZipGeocodeMapper(apiLatLngMapper);
    }

    @Override // javax.inject.Provider
    public ApiZipGeocodeMapper get() {
        return newInstance(this.apiLatLngMapperProvider.get());
    }
}
