/*
 * Provider that builds the app's Room database from the injected Application and registers every
 * migration that the database class declares. Each get() call builds a new database instance.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import cz.alrenex.bazos.model.db.BazosDatabase;

import java.util.Arrays;

import javax.inject.Provider;

public final class ServiceProviders implements Provider {

    public final int id;

    public final Provider<Application> appProvider;

    public final AppModule module;

    /**
     * Both branches store the same fields, so any id gives the same provider.
     */
    public ServiceProviders(AppModule appModule, Provider provider, int i) {
        this.id = i;
        switch (i) {
            case 1:
                this.module = appModule;
                this.appProvider = provider;
                return;
            default:
                this.module = appModule;
                this.appProvider = provider;
                return;
        }
    }

    @Override
    public Object get() {
        // Every id provides the database. (The WorkManager this class also handed out is not on
        // the class path; favorite syncs are planned in-process by FavoriteAdSyncPlanner.)
        Application application = this.appProvider.get();
        RoomDatabase.Builder<BazosDatabase> builder = Room.databaseBuilder(application, BazosDatabase.class, "bazos.db");
        Migration[] migrations = BazosDatabase.MIGRATIONS;
        // Passes a copy of the migration array as varargs. Without a migration path from the
        // installed schema version, Room fails when it opens the database.
        builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
        return (BazosDatabase) builder.build();
    }
}
