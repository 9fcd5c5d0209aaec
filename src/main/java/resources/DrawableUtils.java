package resources;

import android.graphics.drawable.GradientDrawable;

/**
 * Shape helpers of the app's view code.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Rounds all corners by radius when it is given; otherwise each corner gets its own radius,
     * a missing one counting as 0.
     */
    public static void setCornerRadii(GradientDrawable shape, Integer radius, Float topLeft, Float topRight, Float bottomLeft, Float bottomRight) {
        if (radius != null) {
            shape.setCornerRadius(radius);
            return;
        }
        float tl = topLeft == null ? 0f : topLeft;
        float tr = topRight == null ? 0f : topRight;
        float bl = bottomLeft == null ? 0f : bottomLeft;
        float br = bottomRight == null ? 0f : bottomRight;
        shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }
}
