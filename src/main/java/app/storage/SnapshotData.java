/*
 * Immutable Snapshot implementation that also stores a timestamp and a key, although the interface
 * reaches only data and info.
 */
package app.storage;

import i0.j_2;

import app.storage.b_2;
import app.storage.c_2;

public class SnapshotData implements Snapshot {
    public final j_2 data;
    public final c_2 info;
    public final long timestamp;
    public final b_2 key;

    public SnapshotData(long timestamp, b_2 key, j_2 data, c_2 info, int i, int i2) {
        this.timestamp = timestamp;
        this.key = key;
        this.data = data;
        this.info = info;
    }

    @Override
    public j_2 getData() {
        return this.data;
    }

    @Override
    public c_2 getInfo() {
        return this.info;
    }
}
