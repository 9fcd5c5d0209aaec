package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor =
                MaterialColors.getColor(
                        context,
                        R.attr.elevationOverlayColor,
                        0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int compositeOverlay(int color, float elevation) {
        // Only colors equal to the opaque theme surface color get the overlay
        if (elevationOverlayEnabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
            float density = this.displayDensity;
            // The overlay alpha grows logarithmically with the elevation in dp and is capped at 1
            float elevationOverlayAlphaValue =
                    !(density <= 0.0F) && !(elevation <= 0.0F)
                            ? Math.min((4.5f * (float) Math.log1p(elevation / density) + 2f) / 100f, 1f)
                            : 0.0F;
            int alpha = Color.alpha(color);
            // Composite the overlay color over the opaque input color, then restore the input alpha
            color =
                    ColorUtils.setAlphaComponent(
                            MaterialColors.layer(
                                    ColorUtils.setAlphaComponent(color, 255),
                                    elevationOverlayColor,
                                    elevationOverlayAlphaValue),
                            alpha);
        }
        return color;
    }
}
