package resources;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups of the app's view code, called with the view whose context resolves them.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The pixel size of a dimension theme attribute (such as actionBarSize); 0 when the theme lacks it.
     */
    public static int attrDimension(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return TypedValue.complexToDimensionPixelSize(value.data, view.getResources().getDisplayMetrics());
    }

    /**
     * The drawable a theme attribute (such as selectableItemBackground) points to; a fresh instance per call.
     */
    public static Drawable attrDrawable(View view, int attr) {
        TypedArray values = view.getContext().obtainStyledAttributes(new int[]{attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable;
    }

    /**
     * The color of a color resource, resolved against the view's theme.
     */
    public static int color(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /**
     * The color of a color resource, resolved against the view's theme.
     */
    public static int getColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    /**
     * A drawable resource, vector drawables included.
     */
    public static Drawable getDrawable(View view, int drawableRes) {
        return AppCompatResources.getDrawable(view.getContext(), drawableRes);
    }

    /**
     * A string resource in the view's locale.
     */
    public static String getString(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }

    /**
     * A string resource in the view's locale.
     */
    public static String string(View view, int stringRes) {
        return view.getContext().getString(stringRes);
    }
}
