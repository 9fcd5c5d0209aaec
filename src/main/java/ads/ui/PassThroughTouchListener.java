/*
 * A touch listener whose onTouch returns the inverse of passThrough. With false it consumes every
 * touch; with true the view handles touches normally. The mode only decides which class's
 * MODE_DEFAULT is read, and the result is the same in every mode.
 */
package ads.ui;

import android.view.MotionEvent;
import android.view.View;

import sections.SectionsFragment;
import app.profile.UserAdsFragment;

public final class PassThroughTouchListener implements View.OnTouchListener {
    public final int mode;
    public final boolean passThrough;

    public PassThroughTouchListener(boolean passThrough, int mode) {
        this.mode = mode;
        // Both branches store passThrough the same way, whatever the mode.
        if (mode != 1) {
            this.passThrough = passThrough;
            return;
        }
        this.passThrough = passThrough;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean passThrough;
        // Each mode also reads a static of the class that created the listener.
        switch (mode) {
            case 0: {
                passThrough = this.passThrough;
                int modeDefault = AdsBaseFragment.MODE_DEFAULT;
                break;
            }
            case 1: {
                passThrough = this.passThrough;
                int modeDefault = UserAdsFragment.MODE_DEFAULT;
                break;
            }
            default: {
                passThrough = this.passThrough;
                int modeDefault = SectionsFragment.MODE_DEFAULT;
                break;
            }
        }
        // For example, AdsBaseFragment installs false before data arrives, so this returns true
        // and the list ignores gestures.
        return !passThrough;
    }

}
