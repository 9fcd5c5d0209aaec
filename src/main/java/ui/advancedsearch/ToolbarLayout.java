/*
 * Builds a root toolbar of action-bar height with only a search field from addSearchView inside it
 * and no options panel. The field gets 16 dp on the right and 8 dp above and below, and the
 * toolbar is then added to the AnkoContext and returned.
 */
package ui.advancedsearch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;

/**
 * Holds no state; each createView call builds a new toolbar.
 */
public final class ToolbarLayout<V extends Activity> implements AnkoComponent<V> {

    @Override
    public View createView(AnkoContext<? extends V> ui) {
        Toolbar toolbar = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), R.style.ToolbarTheme));

        toolbar.setId(R.id.toolbar);

        toolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        // The height comes from the theme, so it follows the current actionBarSize.
        int actionBarHeight = ViewResources.getThemeDimensionPixelSize(toolbar, R.attr.actionBarSize);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, actionBarHeight);

        toolbar.setLayoutParams(layoutParams);
        // Removes the start gap after a navigation icon so the field starts right after it.
        toolbar.setContentInsetStartWithNavigation(0);

        // Mask 3 selects the no-op inits for both the field and the clear button; the nulls passed
        // are never read.
        View searchView = SearchLayoutsKt.addSearchView(toolbar, null, null, 3);
        // Toolbar.LayoutParams because the field's parent is the Toolbar; together with the
        // field's 40 dp minimum height, the 8 dp margins above and below need 56 dp of toolbar
        // height.
        Toolbar.LayoutParams layoutParams2 = new Toolbar.LayoutParams(-1, -2);
        layoutParams2.rightMargin = DimensionsKt.dip(toolbar.getContext(), 16);
        int i = DimensionsKt.dip(toolbar.getContext(), 8);
        layoutParams2.topMargin = i;
        layoutParams2.bottomMargin = i;

        searchView.setLayoutParams(layoutParams2);

        // Adding the toolbar to the AnkoContext makes it the root of this component.
        AnkoInternals.INSTANCE.addView(ui, toolbar);

        return toolbar;
    }
}
