/*
 * Builds a root view with ToolbarFactoryHelper, passing no extra setup, then sizes it to full
 * width and the theme's action bar height.
 */
package ui.advancedsearch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;

import resources.ViewResources;

public final class ToolbarContainerLayout<V extends Activity> implements AnkoComponent<V> {
    @Override
    public View createView(AnkoContext<? extends V> ui) {
        ViewGroup container = ToolbarFactoryHelper.toolbarContainerView(ui, ui, NoOpToolbarInit.INSTANCE);

        // The height is read from the actionBarSize theme attribute and replaces whatever params
        // the helper set.
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewResources.getThemeDimensionPixelSize(container, R.attr.actionBarSize)));
        return container;
    }
}
