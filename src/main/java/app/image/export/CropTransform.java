/*
 * A mutable holder that groups a crop rectangle, the image bounds, a scale and a rotation. The
 * RectF references are stored as passed, so later changes to those objects show through.
 */
package app.image.export;

import android.graphics.RectF;

public class CropTransform {

    public RectF cropRect;
    public RectF imageBounds;
    public float scale;
    public float rotation;

    public CropTransform(RectF cropRect, RectF imageBounds, float scale, float rotation) {
        this.cropRect = cropRect;
        this.imageBounds = imageBounds;
        this.scale = scale;
        this.rotation = rotation;
    }
}
