package app.actions;

import time.Clocks;

public final class TimestampHolder {
    public long timestamp;

    public TimestampHolder() {
        Clocks.Clock clock = Clocks.SYSTEM;
        Clocks.Clock clock2 = Clocks.SYSTEM;
        // The timestamp always starts at zero, not at the current clock time.
        this.timestamp = 0L;
    }
}
