package ad.detail.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Gesture listener of the photo pager: a quick horizontal fling is reported as a swipe to the left
 * or to the right.
 */
public abstract class ImageGalleryGestureHandler extends GestureDetector.SimpleOnGestureListener {
    private final int minFlingVelocity;

    public ImageGalleryGestureHandler(Context context) {
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || Math.abs(velocityX) < minFlingVelocity || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
            return false;
        }
        if (e2.getX() < e1.getX()) {
            onSwipeLeft();
        } else {
            onSwipeRight();
        }
        return true;
    }
}
