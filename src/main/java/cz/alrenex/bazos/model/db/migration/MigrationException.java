/*
 * Signals a failed step between two numbered versions, with both numbers put into the message and
 * the underlying failure kept as cause.
 */
package cz.alrenex.bazos.model.db.migration;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationException extends Exception {
    public MigrationException(int from, int to, Throwable cause) {
        super(
            "Migration between versions " + from + " and " + to + " failed!",
            cause
        );
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
