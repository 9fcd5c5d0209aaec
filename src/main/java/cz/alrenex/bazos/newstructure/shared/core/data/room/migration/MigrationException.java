/*
 * Checked exception for a failed migration step, carrying a message and the underlying cause.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.room.migration;

public final class MigrationException extends Exception {
    public MigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
