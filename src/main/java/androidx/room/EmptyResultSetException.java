package androidx.room;

/**
 * Stand-in for EmptyResultSetException of androidx.room:room-rxjava2 (no 2.6.x release is served
 * here): a Single query that found no row fails with it.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
