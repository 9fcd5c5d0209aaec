package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Drawable helpers of the app's view code.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * A mutated copy of the drawable resource tinted with the color resource, so other users of the
     * same drawable keep their color; null when the drawable does not exist.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
