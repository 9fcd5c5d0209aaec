/*
 * Static setters that each change one property of a view; the padding setters read the view's
 * current padding so the sides they do not set keep their values.
 */
package app.helpers;

import android.view.View;

/**
 * Padding and background setters of the app's view code.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /**
     * Left and right get the same value. These are absolute sides, not start and end, so
     * right-to-left layouts are not mirrored.
     */
    public static void setHorizontalPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setVerticalPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setMinHeight(View view, int minHeight) {
        view.setMinimumHeight(minHeight);
    }

    public static void setBackgroundResource(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }
}
