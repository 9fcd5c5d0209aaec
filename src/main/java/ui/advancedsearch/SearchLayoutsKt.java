/*
 * Shared helpers for the search field: one builds its state-dependent background, and one creates
 * a SearchEditLayout, attaches it to a parent and returns it. The background is a
 * StateListDrawable of four rounded shapes with the same corners, and the first state in the list
 * that matches decides the colour.
 */
package ui.advancedsearch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewManager;

import androidx.core.graphics.ColorUtils;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.DrawableUtils;
import resources.ViewResources;

public final class SearchLayoutsKt {

    /**
     * States are added in order: disabled, focused, checked, then any. A focused enabled field
     * matches the focused entry and gets focusedColor; an unfocused enabled field falls through to
     * the last entry and gets enabledColor.
     */
    public static final Drawable createSearchBackground(View view) {
        int enabledColor = ViewResources.getColor(view, R.color.searchFieldBackgroundEnabled);
        int focusedColor = ViewResources.getColor(view, R.color.searchFieldBackgroundFocused);

        Context context = view.getContext();
        // A 4 dp radius is passed with four per-corner values of 0 to DrawableUtils.setCornerRadii
        // for each of the four shapes.
        Integer radius = DimensionsKt.dip(context, 4);

        // a pressed shade is computed here, but no state below uses it
        if (ColorUtils.calculateLuminance(enabledColor) < 0.15) {
            float[] hsv = new float[]{0.0F, 0.0F, 0.0F};
            Color.colorToHSV(enabledColor, hsv);
            // Dark colours are lightened: for example a value of 0.1 becomes 0.1 × 0.8 + 0.2 =
            // 0.28.
            hsv[2] = hsv[2] * 0.8F + 0.2F;
            Color.HSVToColor(hsv);
        } else {
            float[] hsv = new float[]{0.0F, 0.0F, 0.0F};
            Color.colorToHSV(enabledColor, hsv);
            // Light colours are darkened: for example a value of 0.5 becomes 0.4.
            hsv[2] *= 0.8F;
            Color.HSVToColor(hsv);
        }
        Float topLeftRadius = 0.0F;
        Float topRightRadius = 0.0F;
        Float bottomLeftRadius = 0.0F;
        Float bottomRightRadius = 0.0F;
        StateListDrawable background = new StateListDrawable();

        GradientDrawable shape = new GradientDrawable();
        DrawableUtils.setCornerRadii(shape, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        shape.setColor(enabledColor);
        // A stroke width of 0 draws no border.
        shape.setStroke(0, 0);
        // The minus sign means "not enabled", so this entry matches disabled fields, which also
        // get enabledColor.
        background.addState(new int[]{-android.R.attr.state_enabled}, shape);

        shape = new GradientDrawable();
        DrawableUtils.setCornerRadii(shape, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        shape.setColor(focusedColor);
        shape.setStroke(0, 0);
        background.addState(new int[]{android.R.attr.state_focused}, shape);

        shape = new GradientDrawable();
        DrawableUtils.setCornerRadii(shape, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        shape.setColor(enabledColor);
        shape.setStroke(0, 0);
        background.addState(new int[]{android.R.attr.state_checked}, shape);

        shape = new GradientDrawable();
        DrawableUtils.setCornerRadii(shape, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        shape.setColor(enabledColor);
        shape.setStroke(0, 0);
        // An empty state set matches every state, so it must stay last; any entry added after it
        // would never be chosen.
        background.addState(new int[0], shape);

        return background;
    }

    // bit 1 selects the default edit text init, bit 2 the default image init
    public static SearchEditLayout addSearchView(ViewManager manager, Function1 editInit, Function1 imgInit, int mask) {
        // The incoming editInit and imgInit are never read: each is replaced by its no-op init
        // when its bit is set and by null otherwise. Both shown callers pass mask 3.
        if ((mask & 1) != 0) {
            editInit = NoOpEditTextInit.INSTANCE;
        } else {
            editInit = null;
        }

        if ((mask & 2) != 0) {
            imgInit = NoOpImageViewInit.INSTANCE;
        } else {
            imgInit = null;
        }

        // The context comes from the parent, with no extra theme added.
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(manager), 0);
        SearchEditLayout searchLayout = new SearchEditLayout(context, editInit, imgInit);
        // The layout is attached first and then returned, so the caller can give it layout params
        // of the parent's type, as AdvancedSearchLayout and ToolbarLayout do.
        AnkoInternals.INSTANCE.addView(manager, searchLayout);
        return searchLayout;
    }
}
