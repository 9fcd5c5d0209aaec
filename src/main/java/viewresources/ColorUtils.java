package viewresources;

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
}
