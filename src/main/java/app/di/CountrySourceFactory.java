/*
 * Builds one country-specific BazosAdRepository per call and exposes it as a javax.inject
 * Provider. An integer switchId, fixed at construction, picks the country: 0 gives Country.AT, 1
 * gives CZ, 2 gives PL, and any other value gives SK. get() delegates to
 * createCountryRepository(). That method pulls the API description, preferences store, query
 * builder and five mappers from their providers, null-checks them and passes them to the
 * repository constructor in a fixed order. No instance is cached here, so each get() call
 * constructs a new repository.
 */
package app.di;

import cz.alrenex.bazos.model.api.ApiDescription;
import cz.alrenex.bazos.model.api.mappers.ApiAdMapper;
import cz.alrenex.bazos.model.api.mappers.ApiAgentMapper;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper;
import cz.alrenex.bazos.model.api.mappers.ApiSectionMapper;
import cz.alrenex.bazos.model.api.mappers.ApiZipGeocodeMapper;
import cz.alrenex.bazos.model.domain.Country;

import app.remote.ApiInteractor;
import app.remote.BazosAdRepository;
import app.remote.PreferencesStore;
import search.SearchQueryBuilder;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance holds the same ten collaborators. Only switchId differs between the bindings that
 * use this class, and it decides which Country the built repository is tied to.
 */
public final class CountrySourceFactory implements Provider {
    /**
     * Set once in the constructor and read on every build. Values outside 0 to 2, for example 3 or
     * -1, all fall to the default branch and yield Country.SK.
     */
    public final int switchId;
    public final Provider<ApiDescription> apiDescriptionProvider;
    /**
     * Checked for null on each build. A null module makes createCountryRepository throw
     * NullPointerException before any repository is constructed.
     */
    public final NetworkModule module;
    public final Provider<PreferencesStore> spInteractorProvider;
    public final Provider<SearchQueryBuilder> searchOptionsSerializerProvider;
    public final Provider<ApiRealEstateTypeMapper> apiRealEstateTypeMapperProvider;
    public final Provider<ApiAgentMapper> apiAgentMapperProvider;
    public final Provider<ApiAdMapper> apiAdMapperProvider;
    public final Provider<ApiZipGeocodeMapper> apiZipGeocodeMapperProvider;
    public final Provider<ApiSectionMapper> apiSectionMapperProvider;

    /**
     * Resolves all eight dependency providers, verifies that the module and each resolved value
     * are non-null, then constructs the repository for the country selected by switchId. The
     * result is the concrete BazosAdRepository, returned as ApiInteractor.
     */
    public ApiInteractor createCountryRepository() {
        // Worked example: switchId 1 enters case 1 and returns a repository built with Country.CZ,
        // while switchId 3 matches no case and takes the default, giving Country.SK.
        switch (this.switchId) {
            case 0: {
                NetworkModule networkModule = this.module;
                // Every provider is queried before any null check runs. A provider that returns
                // null is therefore reported only after all eight get() calls have completed,
                // including any side effects they have.
                ApiDescription apiDescription = this.apiDescriptionProvider.get();
                PreferencesStore preferencesStore = this.spInteractorProvider.get();
                SearchQueryBuilder searchQueryBuilder = this.searchOptionsSerializerProvider.get();
                ApiRealEstateTypeMapper apiRealEstateTypeMapper = this.apiRealEstateTypeMapperProvider.get();
                ApiAgentMapper apiAgentMapper = this.apiAgentMapperProvider.get();
                ApiAdMapper apiAdMapper = this.apiAdMapperProvider.get();
                ApiZipGeocodeMapper apiZipGeocodeMapper = this.apiZipGeocodeMapperProvider.get();
                ApiSectionMapper apiSectionMapper = this.apiSectionMapperProvider.get();
                // Throws NullPointerException when the module reference is null. It runs before
                // the value checks, so a null module is reported even if some provider values are
                // also null.
                Objects.requireNonNull(networkModule);
                // Each check throws when its value is null, and the error carries the quoted name
                // rather than the local variable name; for example, a null preferencesStore is
                // reported as spInteractor.
                Intrinsics.checkNotNullParameter(apiDescription, "apiDescription");
                Intrinsics.checkNotNullParameter(preferencesStore, "spInteractor");
                Intrinsics.checkNotNullParameter(searchQueryBuilder, "searchOptionsSerializer");
                Intrinsics.checkNotNullParameter(apiRealEstateTypeMapper, "apiRealEstateTypeMapper");
                Intrinsics.checkNotNullParameter(apiAgentMapper, "apiAgentMapper");
                Intrinsics.checkNotNullParameter(apiAdMapper, "apiAdMapper");
                Intrinsics.checkNotNullParameter(apiZipGeocodeMapper, "apiZipGeocodeMapper");
                Intrinsics.checkNotNullParameter(apiSectionMapper, "apiSectionMapper");
                // Argument order must match the BazosAdRepository constructor: the country first,
                // then the description, preferences store, query builder and the five mappers in
                // this sequence.
                return new BazosAdRepository(Country.AT, apiDescription, preferencesStore, searchQueryBuilder, apiRealEstateTypeMapper, apiAgentMapper, apiAdMapper, apiZipGeocodeMapper, apiSectionMapper);
            }
            // Same resolution and checks as case 0; only the country passed to the repository
            // changes, to Country.CZ.
            case 1: {
                NetworkModule networkModule2 = this.module;
                ApiDescription apiDescription2 = this.apiDescriptionProvider.get();
                PreferencesStore preferencesStore2 = this.spInteractorProvider.get();
                SearchQueryBuilder searchQueryBuilder2 = this.searchOptionsSerializerProvider.get();
                ApiRealEstateTypeMapper apiRealEstateTypeMapper2 = this.apiRealEstateTypeMapperProvider.get();
                ApiAgentMapper apiAgentMapper2 = this.apiAgentMapperProvider.get();
                ApiAdMapper apiAdMapper2 = this.apiAdMapperProvider.get();
                ApiZipGeocodeMapper apiZipGeocodeMapper2 = this.apiZipGeocodeMapperProvider.get();
                ApiSectionMapper apiSectionMapper2 = this.apiSectionMapperProvider.get();
                Objects.requireNonNull(networkModule2);
                Intrinsics.checkNotNullParameter(apiDescription2, "apiDescription");
                Intrinsics.checkNotNullParameter(preferencesStore2, "spInteractor");
                Intrinsics.checkNotNullParameter(searchQueryBuilder2, "searchOptionsSerializer");
                Intrinsics.checkNotNullParameter(apiRealEstateTypeMapper2, "apiRealEstateTypeMapper");
                Intrinsics.checkNotNullParameter(apiAgentMapper2, "apiAgentMapper");
                Intrinsics.checkNotNullParameter(apiAdMapper2, "apiAdMapper");
                Intrinsics.checkNotNullParameter(apiZipGeocodeMapper2, "apiZipGeocodeMapper");
                Intrinsics.checkNotNullParameter(apiSectionMapper2, "apiSectionMapper");
                return new BazosAdRepository(Country.CZ, apiDescription2, preferencesStore2, searchQueryBuilder2, apiRealEstateTypeMapper2, apiAgentMapper2, apiAdMapper2, apiZipGeocodeMapper2, apiSectionMapper2);
            }
            // Same resolution and checks as case 0; only the country passed to the repository
            // changes, to Country.PL.
            case 2: {
                NetworkModule networkModule3 = this.module;
                ApiDescription apiDescription3 = this.apiDescriptionProvider.get();
                PreferencesStore preferencesStore3 = this.spInteractorProvider.get();
                SearchQueryBuilder searchQueryBuilder3 = this.searchOptionsSerializerProvider.get();
                ApiRealEstateTypeMapper apiRealEstateTypeMapper3 = this.apiRealEstateTypeMapperProvider.get();
                ApiAgentMapper apiAgentMapper3 = this.apiAgentMapperProvider.get();
                ApiAdMapper apiAdMapper3 = this.apiAdMapperProvider.get();
                ApiZipGeocodeMapper apiZipGeocodeMapper3 = this.apiZipGeocodeMapperProvider.get();
                ApiSectionMapper apiSectionMapper3 = this.apiSectionMapperProvider.get();
                Objects.requireNonNull(networkModule3);
                Intrinsics.checkNotNullParameter(apiDescription3, "apiDescription");
                Intrinsics.checkNotNullParameter(preferencesStore3, "spInteractor");
                Intrinsics.checkNotNullParameter(searchQueryBuilder3, "searchOptionsSerializer");
                Intrinsics.checkNotNullParameter(apiRealEstateTypeMapper3, "apiRealEstateTypeMapper");
                Intrinsics.checkNotNullParameter(apiAgentMapper3, "apiAgentMapper");
                Intrinsics.checkNotNullParameter(apiAdMapper3, "apiAdMapper");
                Intrinsics.checkNotNullParameter(apiZipGeocodeMapper3, "apiZipGeocodeMapper");
                Intrinsics.checkNotNullParameter(apiSectionMapper3, "apiSectionMapper");
                return new BazosAdRepository(Country.PL, apiDescription3, preferencesStore3, searchQueryBuilder3, apiRealEstateTypeMapper3, apiAgentMapper3, apiAdMapper3, apiZipGeocodeMapper3, apiSectionMapper3);
            }
            // Catches every switchId other than 0, 1 and 2, including negative values, and builds
            // the repository with Country.SK.
            default: {
                NetworkModule networkModule4 = this.module;
                ApiDescription apiDescription4 = this.apiDescriptionProvider.get();
                PreferencesStore preferencesStore4 = this.spInteractorProvider.get();
                SearchQueryBuilder searchQueryBuilder4 = this.searchOptionsSerializerProvider.get();
                ApiRealEstateTypeMapper apiRealEstateTypeMapper4 = this.apiRealEstateTypeMapperProvider.get();
                ApiAgentMapper apiAgentMapper4 = this.apiAgentMapperProvider.get();
                ApiAdMapper apiAdMapper4 = this.apiAdMapperProvider.get();
                ApiZipGeocodeMapper apiZipGeocodeMapper4 = this.apiZipGeocodeMapperProvider.get();
                ApiSectionMapper apiSectionMapper4 = this.apiSectionMapperProvider.get();
                Objects.requireNonNull(networkModule4);
                Intrinsics.checkNotNullParameter(apiDescription4, "apiDescription");
                Intrinsics.checkNotNullParameter(preferencesStore4, "spInteractor");
                Intrinsics.checkNotNullParameter(searchQueryBuilder4, "searchOptionsSerializer");
                Intrinsics.checkNotNullParameter(apiRealEstateTypeMapper4, "apiRealEstateTypeMapper");
                Intrinsics.checkNotNullParameter(apiAgentMapper4, "apiAgentMapper");
                Intrinsics.checkNotNullParameter(apiAdMapper4, "apiAdMapper");
                Intrinsics.checkNotNullParameter(apiZipGeocodeMapper4, "apiZipGeocodeMapper");
                Intrinsics.checkNotNullParameter(apiSectionMapper4, "apiSectionMapper");
                return new BazosAdRepository(Country.SK, apiDescription4, preferencesStore4, searchQueryBuilder4, apiRealEstateTypeMapper4, apiAgentMapper4, apiAdMapper4, apiZipGeocodeMapper4, apiSectionMapper4);
            }
        }
    }

    @Override
    public Object get() {
        // Every branch makes the same call. The country choice happens inside
        // createCountryRepository, which switches on switchId again.
        switch (this.switchId) {
            case 0: {
                return createCountryRepository();
            }
            case 1: {
                return createCountryRepository();
            }
            case 2: {
                return createCountryRepository();
            }
            default: {
                return createCountryRepository();
            }
        }
    }

    /**
     * Takes raw Provider arguments in this order: description, preferences store, query builder,
     * real-estate-type mapper, agent mapper, ad mapper, zip-geocode mapper and section mapper.
     * They are assigned to the typed fields with no runtime type check, so a provider of the wrong
     * type surfaces only as a ClassCastException when createCountryRepository calls get().
     */
    public CountrySourceFactory(NetworkModule networkModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int i) {
        this.switchId = i;
        // Every branch of this nesting stores the same nine references, so ids 1, 2, 3 and any
        // other value produce identically wired fields; only switchId records the difference.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.module = networkModule;
                    this.apiDescriptionProvider = provider;
                    this.spInteractorProvider = provider2;
                    this.searchOptionsSerializerProvider = provider3;
                    this.apiRealEstateTypeMapperProvider = provider4;
                    this.apiAgentMapperProvider = provider5;
                    this.apiAdMapperProvider = provider6;
                    this.apiZipGeocodeMapperProvider = provider7;
                    this.apiSectionMapperProvider = provider8;
                    return;
                }
                this.module = networkModule;
                this.apiDescriptionProvider = provider;
                this.spInteractorProvider = provider2;
                this.searchOptionsSerializerProvider = provider3;
                this.apiRealEstateTypeMapperProvider = provider4;
                this.apiAgentMapperProvider = provider5;
                this.apiAdMapperProvider = provider6;
                this.apiZipGeocodeMapperProvider = provider7;
                this.apiSectionMapperProvider = provider8;
                return;
            }
            this.module = networkModule;
            this.apiDescriptionProvider = provider;
            this.spInteractorProvider = provider2;
            this.searchOptionsSerializerProvider = provider3;
            this.apiRealEstateTypeMapperProvider = provider4;
            this.apiAgentMapperProvider = provider5;
            this.apiAdMapperProvider = provider6;
            this.apiZipGeocodeMapperProvider = provider7;
            this.apiSectionMapperProvider = provider8;
            return;
        }
        this.module = networkModule;
        this.apiDescriptionProvider = provider;
        this.spInteractorProvider = provider2;
        this.searchOptionsSerializerProvider = provider3;
        this.apiRealEstateTypeMapperProvider = provider4;
        this.apiAgentMapperProvider = provider5;
        this.apiAdMapperProvider = provider6;
        this.apiZipGeocodeMapperProvider = provider7;
        this.apiSectionMapperProvider = provider8;
    }
}
