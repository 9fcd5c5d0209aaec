package colors;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
     * The drawable a theme attribute (such as selectableItemBackground) points to; a fresh instance per call.
     */
    public static Drawable getAttrDrawable(View view, int attr) {
        TypedArray values = view.getContext().obtainStyledAttributes(new int[]{attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable;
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
     * The color of a color resource, resolved against the view's theme.
     */
    public static int resolveColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }
}
