/*
 * Mutable holder for a single long timestamp, starting at zero.
 */
package app.actions;

public final class TimestampHolder {
    public long timestamp;

    public TimestampHolder() {
        this.timestamp = 0L;
    }
}
