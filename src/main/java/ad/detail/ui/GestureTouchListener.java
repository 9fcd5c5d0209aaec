/*
 * Passes every touch event on a view to a GestureDetector and returns false. The event stays
 * unconsumed, so the view's own touch handling still receives it while the detector watches for
 * gestures.
 */
package ad.detail.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        gestureDetector.onTouchEvent(event);
        return false;
    }

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public final GestureDetector gestureDetector;
}
