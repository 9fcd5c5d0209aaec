/*
 * Runs as a Callable that returns the same File it overwrote. A bounds-only decode reads the size,
 * then either a full decode or a subsampled decode plus a matrix scale produces the bitmap. A
 * second matrix applies the EXIF rotation, and the result replaces the original file.
 */
package app.ad.validation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import app.suggestions.PhotoScaler;
import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/** Downscales a photo to at most 1200 px per side, applies its EXIF rotation and rewrites the file as JPEG. */
public final class PhotoDownscaler implements Callable<File> {
    public final PhotoScaler scaler;
    /**
     * Its uri must be non-null; that path is both the source read and the destination written.
     */
    public final AdPhoto photo;

    public PhotoDownscaler(PhotoScaler scaler, AdPhoto photo) {
        this.scaler = scaler;
        this.photo = photo;
    }

    @Override
    public File call() throws IOException {
        Uri uri = photo.uri;
        Objects.requireNonNull(uri);
        File file = new File(uri.value.getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String absolutePath = file.getAbsolutePath();
        int orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", 1);
        float rotation;
        // Only tags 3, 6 and 8 map to a rotation; any other value, including a missing tag read as
        // 1, leaves the image unrotated.
        if (orientation == 3) {
            rotation = 180.0F;
        } else if (orientation == 6) {
            rotation = 90.0F;
        } else if (orientation == 8) {
            rotation = 270.0F;
        } else {
            rotation = 0.0F;
        }
        int max = Math.max(options.outWidth, options.outHeight);
        int min = Math.min(options.outWidth, options.outHeight);
        boolean portrait = options.outWidth < options.outHeight;
        Bitmap bitmap;
        // The max test already implies the min test; an image with both sides within 1200 is
        // decoded without resizing.
        if (max <= 1200 && min <= 1200) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(file.absolutePath)");
        } else {
            float maxSize = 1200;
            // Since max >= min this is floor(max / 1200): a 4000x3000 photo gives 1200/4000 = 0.3
            // and 1/0.3 = 3.33, so inSampleSize is 3, while sizes up to 2399 give 1.
            options.inSampleSize = (int) (1 / Math.min(maxSize / max, maxSize / min));
            options.inJustDecodeBounds = false;
            Bitmap sampled = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            Intrinsics.checkNotNullExpressionValue(sampled, "decodeFile(file.absolutePath, dbo)");
            int sampledMax = Math.max(sampled.getWidth(), sampled.getHeight());
            int sampledMin = Math.min(sampled.getWidth(), sampled.getHeight());
            // The matrix brings the longer side to 1200, so a 1333x1000 sample scales by 1200/1333
            // to about 1200x900.
            float scale = Math.min(maxSize / sampledMax, maxSize / sampledMin);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Portrait bounds put the shorter side in the width, so either branch covers the whole
            // sampled bitmap.
            if (portrait) {
                bitmap = Bitmap.createBitmap(sampled, 0, 0, sampledMin, sampledMax, matrix, false);
                Intrinsics.checkNotNullExpressionValue(bitmap, "{\n                Bitmap\u2026rix, false)\n            }");
            } else {
                bitmap = Bitmap.createBitmap(sampled, 0, 0, sampledMax, sampledMin, matrix, false);
                Intrinsics.checkNotNullExpressionValue(bitmap, "{\n                Bitmap\u2026rix, false)\n            }");
            }
        }
        // Rotation runs after the resize, on the smaller bitmap, with filtering on.
        if (rotation != 0.0F) {
            Matrix matrix = new Matrix();
            matrix.preRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(srcBitmap, \u2026map.height, matrix, true)");
        }
        FileOutputStream stream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        stream.close();
        return file;
    }
}
