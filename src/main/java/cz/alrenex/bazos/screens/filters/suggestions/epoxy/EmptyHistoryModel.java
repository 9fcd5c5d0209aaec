/*
 * Epoxy model for the empty-history message; it only creates an EmptyHistoryLayout.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.ViewGroup;


import ui.advancedsearch.AnkoModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for empty search history item
 */
public class EmptyHistoryModel extends AnkoModel<EmptyHistoryLayout> {
    @Override
    public EmptyHistoryLayout createViewLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EmptyHistoryLayout(parent);
    }

    @Override
    public void bind(EmptyHistoryLayout layout) {
        // Nothing to bind, since the layout's text is fixed when it is built.
        Intrinsics.checkNotNullParameter(layout, "layout");
    }

}
