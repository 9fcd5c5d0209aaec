/*
 * A Picasso Transformation that draws the source bitmap through a clamped shader onto a new
 * ARGB_8888 bitmap of the same size. It rounds either all four corners or only the top two. The
 * source is recycled and the new bitmap returned. key() includes radius and corners, so each
 * setting gets its own cache entry.
 */
package cz.alrenex.bazos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.common2.Pixels;

import com.squareup.picasso.Transformation;

public final class RoundedTransformation implements Transformation {
    public final Pixels radius;
    public final CornerType corners;

    public enum CornerType { ALL, TOP }

    /**
     * Mask value 2 or 3 forces ALL whatever type was passed, while mask 0 or 1 keeps the given
     * type.
     */
    public RoundedTransformation(Pixels radius, CornerType type, int mask) {
        // bit 2 set: the corner type was not given, use the default
        if ((mask & 2) != 0) {
            type = CornerType.ALL;
        }
        this.radius = radius;
        this.corners = type;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Branching is on ordinal, 0 for ALL and 1 for TOP, so reordering CornerType changes which
        // shape is drawn.
        int ordinal = corners.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float floatWidth = width;
                float radiusValue = radius.value;
                // For TOP, a rounded rectangle 2×radius tall is drawn across the top, then a plain
                // rectangle from radius to the bottom squares off its lower corners. For example,
                // with radius 8 and height 100, the rounded part spans 0–16 and the plain part
                // 8–100.
                canvas.drawRoundRect(new RectF(0.0F, 0.0F, floatWidth, radiusValue * 2), radiusValue, radiusValue, paint);
                canvas.drawRect(new RectF(0.0F, radiusValue, floatWidth, height), paint);
            }
        } else {
            float radiusValue = radius.value;
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, width, height), radiusValue, radiusValue, paint);
        }
        // The source is fully drawn into the new bitmap by now, and it must not be used after this
        // recycle.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return new StringBuilder("RoundedTransformation(radius=").append(radius).append(", corners=").append(corners).append(')').toString();
    }
}
