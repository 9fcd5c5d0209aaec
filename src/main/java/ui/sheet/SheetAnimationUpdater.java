/*
 * Animator update listener that forwards each animated value to the behavior's i callback through
 * setProgress; updates are dropped while that callback is null.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.helpers.SheetOffsetCallback;

public class SheetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationUpdater(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        SheetOffsetCallback callback = this.behavior.i;
        if (callback != null) {
            callback.setProgress(value);
        }
    }
}
