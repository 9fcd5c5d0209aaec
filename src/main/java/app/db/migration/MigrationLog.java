package app.db.migration;

/**
 * Shared by every migration in Migrations: set once an "already-closed" failure has been
 * reported, so later ones are dropped.
 */
final class MigrationLog {
    static boolean reported;

    private MigrationLog() {
    }
}
