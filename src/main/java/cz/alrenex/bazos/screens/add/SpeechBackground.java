/*
 * Draws a speech-input backdrop beneath the layout's child views: a translucent volume circle and
 * a list of fading ring ripples. Callers set the public volumeView and ripples fields and build
 * ripples with createRipple. While the ripple list is non-empty, dispatchDraw keeps scheduling a
 * redraw every 15 ms. Radius changes come from outside, for example through VolumeView's
 * animator-friendly radius property, and each redraw paints whatever radii are current.
 */
package cz.alrenex.bazos.screens.add;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import colors.ColorUtils;

import cz.alrenex.bazos.R;

import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import units.DimensionUtils;

public final class SpeechBackground extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public View microphoneView;
    public VolumeView volumeView;
    /**
     * Starts as an immutable empty list, so dispatchDraw can iterate without a null check. Assign
     * a new list rather than adding to this one, since adding throws
     * UnsupportedOperationException.
     */
    public List<Ripple> ripples = Collections.emptyList();

    public SpeechBackground(Context context) {
        super(context);
        // Clears the will-not-draw flag that view groups set by default, so this view's drawing
        // pass is not skipped.
        setWillNotDraw(false);
    }

    /**
     * Length of the view's diagonal in pixels, truncated to an int; for example, 300 by 400 gives
     * sqrt(90000 + 160000) = 500.
     */
    private int getDiagonal() {
        return (int) Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
    }

    /**
     * Builds a ripple centred on the given view's bounds, taken from getLeft and getTop relative
     * to its parent. It starts at radius, fades out by half the diagonal (250 px for a 300 by 400
     * layout) and uses a 2 dp stroke. The ripple is not added to ripples; the caller must do that.
     */
    public final Ripple createRipple(View view, int radius) {
        return new Ripple(
                view.getLeft() + view.getWidth() / 2,
                view.getTop() + view.getHeight() / 2,
                radius,
                getDiagonal() / 2,
                ColorUtils.getColor(this, R.color.buttonsPrimaryEnabled),
                DimensionUtils.dpToPx(getContext(), 2)
        );
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: the volume circle comes first, then ripples over it. super.dispatchDraw
        // runs last so that child views, such as the microphone, sit on top.
        if (volumeView != null) {
            volumeView.draw(canvas);
        }
        for (Ripple ripple : ripples) {
            ripple.draw(canvas);
        }
        // Keeps redrawing about every 15 ms only while ripples exist; once the list is empty, no
        // further frame is posted and the loop stops.
        if (!ripples.isEmpty()) {
            getHandler().postDelayed(() -> invalidate(), 15L);
        }
        super.dispatchDraw(canvas);
    }

    public final View getMicrophoneView() {
        return microphoneView;
    }

    public final void setMicrophoneView(View microphoneView) {
        this.microphoneView = microphoneView;
    }

    /**
     * Filled circle drawn at half opacity (alpha 127) whose radius starts at minRadius; draw does
     * not clamp the radius to maxRadius.
     */
    public static final class VolumeView {
        public ObjectAnimator animator;
        public final int x;
        public final int y;
        public final int minRadius;
        public final int maxRadius;
        public final int color;
        public int radius;
        public final Paint paint;

        public VolumeView(int x, int y, int minRadius, int maxRadius, int color) {
            this.x = x;
            this.y = y;
            this.minRadius = minRadius;
            this.maxRadius = maxRadius;
            this.color = color;
            this.radius = minRadius;
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setAlpha(127);
            paint.setAntiAlias(true);
            this.paint = paint;
        }

        public void draw(Canvas canvas) {
            canvas.drawCircle(x, y, radius, paint);
        }

        @Keep
        public final void setRadius(int radius) {
            this.radius = radius;
        }

        @Keep
        public final int getRadius() {
            return radius;
        }

        /**
         * Only the fixed fields count. The current radius, paint and animator are left out, so an
         * animating view keeps the same equality and hash.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VolumeView)) return false;

            VolumeView view = (VolumeView) other;
            if (x != view.x) return false;
            if (y != view.y) return false;
            if (minRadius != view.minRadius) return false;
            if (maxRadius != view.maxRadius) return false;
            return color == view.color;
        }

        @Override
        public int hashCode() {
            return (((x * 31 + y) * 31 + minRadius) * 31 + maxRadius) * 31 + color;
        }

        @Override
        public String toString() {
            return "VolumeView(x=" + x + ", y=" + y + ", minRadius=" + minRadius + ", maxRadius=" + maxRadius
                    + ", color=" + color + ")";
        }
    }

    /**
     * Stroked ring whose alpha falls as its radius grows. draw reads the current radius, so
     * whoever changes radius controls the animation.
     */
    public static final class Ripple {
        public final int x;
        public final int y;
        public int radius;
        public final int maxRadius;
        public final int color;
        public final float stroke;
        public final Paint paint;

        public Ripple(int x, int y, int radius, int maxRadius, int color, float stroke) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.maxRadius = maxRadius;
            this.color = color;
            this.stroke = stroke;
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            this.paint = paint;
        }

        public void draw(Canvas canvas) {
            // Ripple fades out as it grows towards its maximal radius
            paint.setAlpha((int) ((1.0F - (float) radius / maxRadius) * 255));
            // For example, radius 125 of maxRadius 250 gives (1 - 0.5) * 255 = 127, and radius 0
            // gives the full 255.
            canvas.drawCircle(x, y, radius, paint);
        }

        /**
         * Unlike VolumeView, the mutable radius takes part here, so equality and the hash change
         * as the ripple grows. stroke uses Float.compare, so equal bit patterns, including NaN,
         * compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Ripple)) return false;

            Ripple ripple = (Ripple) other;
            if (x != ripple.x) return false;
            if (y != ripple.y) return false;
            if (radius != ripple.radius) return false;
            if (maxRadius != ripple.maxRadius) return false;
            if (color != ripple.color) return false;
            if (Float.compare(stroke, ripple.stroke) != 0) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((((x * 31 + y) * 31 + radius) * 31 + maxRadius) * 31 + color) * 31;
            return Float.floatToIntBits(stroke) + result;
        }

        @Override
        public String toString() {
            return "Ripple(x=" + x + ", y=" + y + ", radius=" + radius + ", maxRadius=" + maxRadius
                    + ", color=" + color + ", stroke=" + stroke + ")";
        }
    }
}
