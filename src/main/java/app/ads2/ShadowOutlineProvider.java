/*
 * Gives a view a rounded shadow outline based on its background drawable. The bounds grow by inset
 * on every side, move down by offsetY, and are rounded by cornerRadius and given alpha. With
 * bounds (0, 0, 100, 50), inset 2 and offsetY 4, the outline becomes (-2, 2, 102, 56).
 */
package app.ads2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShadowOutlineProvider extends ViewOutlineProvider {
    public final float alpha;
    public final int offsetY;
    public final int inset;
    public final float cornerRadius;

    public ShadowOutlineProvider(float alpha, int offsetY, int inset, float cornerRadius) {
        this.alpha = alpha;
        this.offsetY = offsetY;
        this.inset = inset;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Background bounds grown by inset on every side and shifted down by offsetY.
        Rect bounds = new Rect();
        // The view must have a background drawable, because that drawable's bounds are the
        // starting rectangle.
        Drawable background = view.getBackground();
        background.copyBounds(bounds);
        bounds.left -= inset;
        bounds.top -= inset;
        bounds.bottom += inset;
        bounds.right += inset;
        bounds.offset(0, offsetY);

        outline.setRoundRect(bounds, cornerRadius);
        outline.setAlpha(alpha);
    }
}
