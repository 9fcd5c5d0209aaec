/*
 * Draws a half-transparent volume circle and a list of fading ripple rings behind the child views,
 * then lets the children draw on top. The volumeView and ripples fields are public and are set
 * from outside. createRipple builds a ring centred on a given view, and that ring may grow up to
 * half this view's diagonal. While the ripples list is not empty, every draw posts an
 * AnimationTick on the view's handler after 15 ms, so drawing repeats until the list is emptied.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.presentation.dialog;

import animation.AnimationTick;

import theme.AppColors;

import collections.EmptyLists;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import colors.ColorUtils;

import java.util.List;

import widget.BaseView;

import dimens.DimensionUtils;

import runtime.Intrinsics;

import ripple.RippleCircle;

import format.ToStringHelper;

public final class SpeechBackground extends BaseView {
    public static final int DEFAULT_INDEX = 0;

    public View microphoneView;
    public VolumeView volumeView;
    /**
     * Raw List, but dispatchDraw casts its items to RippleCircle. Ticks stop being posted only
     * once this list is empty.
     */
    public List ripples;

    /**
     * Holds a circle's fixed centre, radius bounds and colour, plus a radius that changes. Only
     * the five final int fields take part in equals and hashCode, so changing the radius or the
     * animator never changes equality.
     */
    public static final class VolumeView {
        public final int x;
        public final int y;
        public final int minRadius;
        public final int maxRadius;
        public final int color;
        public int radius;
        public final Paint paint;
        public ObjectAnimator animator;

        public VolumeView(int x, int y, int minRadius, int maxRadius, int color) {
            this.x = x;
            this.y = y;
            this.minRadius = minRadius;
            this.maxRadius = maxRadius;
            this.color = color;
            // The radius starts at the lower bound, and the setter may later move it within or
            // past the bounds.
            radius = minRadius;
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setAlpha(127); // about 50% opacity
            paint.setAntiAlias(true);
            this.paint = paint;
        }

        @Keep
        public final int getRadius() {
            return radius;
        }

        @Keep
        public final void setRadius(int radius) {
            this.radius = radius;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier chain over x, y, minRadius, maxRadius and color. radius,
            // paint and animator are left out, in line with equals.
            return (((((((x * 31 + y) * 31) + minRadius) * 31) + maxRadius) * 31) + color);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VolumeView)) return false;
            VolumeView other = (VolumeView) o;
            if (this.x != other.x) return false;
            if (this.y != other.y) return false;
            if (this.minRadius != other.minRadius) return false;
            if (this.maxRadius != other.maxRadius) return false;
            return this.color == other.color;
        }

        @Override
        public final String toString() {
            return ToStringHelper.endWithInt(new StringBuilder("VolumeView(x=").append(x).append(", y=").append(y)
                    .append(", minRadius=").append(minRadius).append(", maxRadius=").append(maxRadius)
                    .append(", color="), color, ")");
        }
    }

    public SpeechBackground(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-null starting value, so dispatchDraw can iterate and call isEmpty before any
        // ripple is set.
        ripples = EmptyLists.EMPTY_LIST;
        // Clears the will-not-draw flag so that this view takes part in normal drawing.
        setWillNotDraw(false);
    }

    public final View getMicrophoneView() {
        return microphoneView;
    }

    public final void setMicrophoneView(View microphoneView) {
        this.microphoneView = microphoneView;
    }

    /**
     * The centre is the view's midpoint in its parent's coordinates. For example, left 100 and
     * width 40 give x = 120, so the view must be a direct child for the centre to line up. A
     * 300×400 background gives a diagonal of 500 and a maxRadius of 250. The stroke is 2 dp in
     * pixels, and minSpacing is passed through unchanged.
     */
    public final RippleCircle createRipple(View view, int minSpacing) {
        int x = view.getLeft() + view.getWidth() / 2;
        int y = view.getTop() + view.getHeight() / 2;
        int maxRadius = this.getDiagonal() / 2;
        int color = ColorUtils.getColor(this, AppColors.buttonsPrimaryEnabled);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        float strokeWidth = DimensionUtils.dpToPx(context, 2);
        return new RippleCircle(x, y, minSpacing, maxRadius, color, strokeWidth);
    }

    /**
     * Returns sqrt(w² + h²), truncated to int. It is 0 before layout, because the width and height
     * are still 0.
     */
    private final int getDiagonal() {
        int width = this.getWidth();
        int width2 = this.getWidth() * width;
        int height = this.getHeight();
        return (int) Math.sqrt(width2 + (height * this.getHeight()));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        VolumeView volumeView = this.volumeView;
        if (volumeView != null) {
            canvas.drawCircle(volumeView.x, volumeView.y, volumeView.radius, volumeView.paint);
        }
        for (RippleCircle ripple : (List<RippleCircle>) ripples) {
            // The ring's own paint is changed in place on every frame. The alpha runs from 255 at
            // radius 0 down to 127 at radius 125 when maxRadius is 250. The float cast keeps the
            // division from being truncated to an integer.
            Paint paint = ripple.paint;
            // Fade the ripple out as it grows towards its maximum radius
            paint.setAlpha((int) ((1.0F - (float) ripple.radius / ripple.maxRadius) * 255));
            canvas.drawCircle(ripple.x, ripple.y, ripple.radius, paint);
        }
        // Keep redrawing while there are ripples to animate
        if (!ripples.isEmpty()) {
            // getHandler returns a handler only while the view is attached, so this repost assumes
            // the view is on screen.
            this.getHandler().postDelayed(new AnimationTick(25, this), 15);
        }
        // Children are drawn after the circles, so they appear on top of the volume circle and the
        // ripples.
        super.dispatchDraw(canvas);
    }
}
