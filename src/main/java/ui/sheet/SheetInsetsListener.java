/*
 * Window-insets listener for a bottom sheet. It stores the top inset on the behavior, adds side
 * and bottom insets to the view's padding depending on the behavior's flags, optionally records
 * the bottom gesture inset, and returns the insets unchanged.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewutil.WindowInsetsHelper;

import compat.WindowInsetsWrapper;

public class SheetInsetsListener implements WindowInsetsHelper.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean shouldApplyInsets;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean shouldApplyInsets) {
        this.behavior = behavior;
        this.shouldApplyInsets = shouldApplyInsets;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper windowInsets, WindowInsetsHelper.Padding padding) {
        this.behavior.r = windowInsets.getTopInset();
        boolean isRtl = WindowInsetsHelper.isRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();
        if (this.behavior.m) {
            this.behavior.q = windowInsets.getBottomInset();
            // Base padding comes from padding, not the view's current padding, so repeated inset
            // passes do not stack.
            bottomPadding = padding.bottom + this.behavior.q;
        }
        if (this.behavior.n) {
            // Start and end swap under right-to-left layout. Example: RTL with start 8, end 16 and
            // a left inset of 24 gives a left padding of 16 + 24 = 40.
            leftPadding = (isRtl ? padding.end : padding.start) + windowInsets.getLeftInset();
        }
        if (this.behavior.o) {
            rightPadding = (isRtl ? padding.start : padding.end) + windowInsets.getRightInset();
        }
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
        if (this.shouldApplyInsets) {
            this.behavior.k = windowInsets.impl.getGestureInsets().bottom;
        }
        if (this.behavior.m || this.shouldApplyInsets) {
            // Runs after the fields above are set, and only when m or shouldApplyInsets holds.
            this.behavior.T(false);
        }
        return windowInsets;
    }
}
