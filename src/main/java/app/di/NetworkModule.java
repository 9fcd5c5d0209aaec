package app.di;

/**
 * Module of the API repositories of the countries and the local data sources built on the DAOs. It holds no state: the provider classes only check that it is present.
 */
public final class NetworkModule {
}
