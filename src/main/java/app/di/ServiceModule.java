package app.di;

/**
 * Module of the domain repositories and services. It holds no state: the provider classes only check that it is present.
 */
public final class ServiceModule {
}
