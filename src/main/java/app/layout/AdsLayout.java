package app.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.jetbrains.anko.AnkoContext;

import ads.ui.ToolbarFactory;

/**
 * The ad list screen's layout (ads.search.AdsView) under the names the list fragments use: the
 * filter strip is containerFilters, the grid/list toggle imgItemsArrangement, the no-internet
 * panel offlineWrapper and the toolbar toolbarLayout.
 */
public class AdsLayout extends ads.search.AdsView {
    public View containerFilters;
    public ImageView imgItemsArrangement;
    public View offlineWrapper;
    public View toolbarLayout;

    public AdsLayout(ToolbarFactory toolbarProvider, Context context) {
        super(toolbarProvider, context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View root = super.createView(ui);
        containerFilters = contentLayout;
        imgItemsArrangement = iconView;
        offlineWrapper = emptyLayout;
        toolbarLayout = toolbar;
        return root;
    }

    public final View getRoot() {
        return getView();
    }
}
