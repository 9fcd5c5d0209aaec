package app.di;

/**
 * Module of the DAOs of the database. It holds no state: the provider classes only check that it is present.
 */
public final class DaoModule {
}
