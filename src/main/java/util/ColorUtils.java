package util;

import android.view.View;

/**
 * Resource lookups of the app's view code, called with the view whose context resolves them.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * A string resource in the view's locale.
     */
    public static String getStringCompat(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }
}
