package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.p_2;

import r4.b_2;

public class ElevationOverlayProvider {

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        elevationOverlayEnabled = j5.b_2.b(context, b_2.elevationOverlayEnabled, false);
        elevationOverlayColor =
                p_2.g(
                        context,
                        b_2.elevationOverlayColor,
                        0);
        surfaceColor = p_2.g(context, b_2.colorSurface, 0);
        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public int compositeOverlay(int color, float elevation) {
        // Only colors equal to the opaque theme surface color get the overlay
        if (elevationOverlayEnabled && b0.b_2.d(color, 255) == surfaceColor) {
            float density = this.displayDensity;
            // The overlay alpha grows logarithmically with the elevation in dp and is capped at 1
            float elevationOverlayAlphaValue =
                    !(density <= 0.0F) && !(elevation <= 0.0F)
                            ? Math.min((4.5f * (float) Math.log1p(elevation / density) + 2f) / 100f, 1f)
                            : 0.0F;
            int alpha = Color.alpha(color);
            // Composite the overlay color over the opaque input color, then restore the input alpha
            color =
                    b0.b_2.d(
                            p_2.l(
                                    b0.b_2.d(color, 255),
                                    elevationOverlayColor,
                                    elevationOverlayAlphaValue),
                            alpha);
        }
        return color;
    }
}
