package resources;

import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups of the app's view code, called with the view whose context resolves them.
 */
public final class ViewResources {

    private ViewResources() {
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

    /**
     * The pixel size of a dimension theme attribute (such as actionBarSize); 0 when the theme lacks it.
     */
    public static int getThemeDimensionPixelSize(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return TypedValue.complexToDimensionPixelSize(value.data, view.getResources().getDisplayMetrics());
    }
}
