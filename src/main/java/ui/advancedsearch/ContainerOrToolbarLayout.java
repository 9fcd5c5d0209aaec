/*
 * Builds one of two root views, chosen by the kind given at construction. Kind 0 gives an empty
 * full-size FrameLayout with the fragment_container id. Any other value gives a ToolbarTheme
 * toolbar whose height comes from the theme's actionBarSize. In both cases the view is added to
 * the AnkoContext and returned.
 */
package ui.advancedsearch;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;

public final class ContainerOrToolbarLayout<V extends Activity> implements AnkoComponent<V> {
    /**
     * Fixed for the instance's lifetime; only 0 is tested, so 1, 2 or -5 all produce the toolbar.
     */
    public final int kind;

    public ContainerOrToolbarLayout(int kind) {
        this.kind = kind;
    }

    @Override
    public View createView(AnkoContext ui) {
        switch (this.kind) {
            case 0:
                Context ctx1 = AnkoInternals.INSTANCE.getContext(ui);
                FrameLayout layout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(ctx1, 0));
                layout.setId(R.id.fragment_container);
                // Fills the parent in both directions so whatever goes into the container gets the
                // whole area.
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                AnkoInternals.INSTANCE.addView(ui, layout);
                return layout;

            default:
                Context toolbarContext = AnkoInternals.INSTANCE.getContext(ui);
                Toolbar toolbar = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(toolbarContext, R.style.ToolbarTheme));

                toolbar.setId(R.id.toolbar);
                toolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
                // The height is read from the actionBarSize theme attribute, so the toolbar
                // matches the standard action bar height for the current theme.
                toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, ViewResources.getThemeDimensionPixelSize(toolbar, R.attr.actionBarSize)));

                // The popup theme styles the toolbar's overflow menus apart from the ToolbarTheme
                // used for the bar.
                toolbar.setPopupTheme(R.style.ToolbarPopupTheme);
                AnkoInternals.INSTANCE.addView(ui, toolbar);
                return toolbar;
        }
    }
}
