package app.viewutils;

import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups of the app's view code, called with the view whose context resolves them.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The color of a color resource, resolved against the view's theme.
     */
    public static int getColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /**
     * A string resource in the view's locale.
     */
    public static String getString(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }
}
