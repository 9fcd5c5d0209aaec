/*
 * Marks ContentCache as invalidated whenever the observed content changes, whether or not the
 * change came from this app.
 */
package app.analytics;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        // With a null Handler, onChange is called directly on the thread that delivers the
        // notification.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentCache.invalidated.set(true);
    }
}
