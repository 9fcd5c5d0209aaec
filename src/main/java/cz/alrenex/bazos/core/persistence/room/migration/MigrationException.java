package cz.alrenex.bazos.core.persistence.room.migration;

/**
 * Wrapper exception for anything that goes wrong during Room migration.
 */
public final class MigrationException extends Exception {
    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public MigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
