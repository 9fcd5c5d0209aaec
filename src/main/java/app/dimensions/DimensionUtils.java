package app.dimensions;

import android.content.Context;

/**
 * Dimension conversions of the app's view code.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Density-independent pixels to pixels, truncated.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Density-independent pixels to pixels, truncated.
     */
    public static int getPixelSize(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
