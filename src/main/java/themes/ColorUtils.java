package themes;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
     * The drawable a theme attribute (such as selectableItemBackground) points to; a fresh instance per call.
     */
    public static Drawable resolveDrawableAttr(View view, int attr) {
        TypedArray values = view.getContext().obtainStyledAttributes(new int[]{attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable;
    }
}
