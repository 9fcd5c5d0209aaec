/*
 * An Epoxy model for one filter entry: it creates a FilterLayout and binds the filter text and the
 * divider's visibility into it.
 */
package app.filters2;

import android.view.View;
import android.view.ViewGroup;

import ui.advancedsearch.AnkoLayout;
import ui.advancedsearch.AnkoModel;

public class FilterModelBase extends AnkoModel<AnkoLayout> {

    public String filter;
    public boolean isLast;

    @Override
    public void bind(AnkoLayout layout) {
        FilterLayout filterLayout = (FilterLayout) layout;
        filterLayout.txtFilter.setText(filter);
        // The divider shows between entries and is hidden after the last one; for example, isLast
        // true gives GONE.
        filterLayout.divider.setVisibility(!isLast ? View.VISIBLE : View.GONE);
    }

    @Override
    public AnkoLayout createViewLayout(ViewGroup parent) {
        return new FilterLayout(parent);
    }

}
