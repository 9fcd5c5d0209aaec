/*
 * Creates a text view in the parent's context, gives it the padding, text size, colors and leading
 * icon, runs the caller's init and only then adds it to the parent, returning it for more setup.
 */
package app.ads2;

import android.view.ViewManager;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ColorUtils;

/**
 * Text shown over a map: a place label on the surface's background, with the place icon before
 * it.
 */
public final class MapTextViews {

    private MapTextViews() {
    }

    public static TextView txtMapLocation(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        TextView label = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        int padding = DimensionsKt.dip(label.getContext(), 8);
        // Vertical padding is half the horizontal; at a density of 2, 8 dp gives 16 px left and
        // right and 8 px top and bottom.
        label.setPadding(padding, padding / 2, padding, padding / 2);
        label.setTextSize(14.0f);
        label.setTextColor(ColorUtils.getColor(label, R.color.foregroundsPrimary));
        label.setBackgroundColor(ColorUtils.getColor(label, R.color.backgroundsPrimary));
        label.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.getDrawable(label, R.drawable.ic_place), null, null, null);
        label.setCompoundDrawablePadding(padding / 2);
        // Runs after the defaults, so the caller can override any of them.
        init.invoke(label);
        AnkoInternals.addView(viewManager, label);
        return label;
    }
}
