package res;

import android.util.TypedValue;
import android.view.View;

/**
 * Resource lookups of the app's view code, called with the view whose context resolves them.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The pixel size of a dimension theme attribute (such as actionBarSize); 0 when the theme lacks it.
     */
    public static int getAttrDimension(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return TypedValue.complexToDimensionPixelSize(value.data, view.getResources().getDisplayMetrics());
    }

    /**
     * A string resource in the view's locale.
     */
    public static String getString(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }
}
