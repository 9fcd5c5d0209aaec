/*
 * Chained setters for the EmptySearchResultsModel_ builder. They cover its two content values, its
 * identity, the usual Epoxy listeners and its layout options, and each returns the builder.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptySearchResultsModelBuilder {
    /**
     * Takes an Android string resource id as an int.
     */
    EmptySearchResultsModelBuilder emptySearchTextResource(int emptySearchTextResource);

    /**
     * The overloads build a stable Epoxy id from numbers, string keys or both.
     */
    EmptySearchResultsModelBuilder id(long id);

    EmptySearchResultsModelBuilder id(long id1, long id2);

    EmptySearchResultsModelBuilder id(CharSequence key);

    EmptySearchResultsModelBuilder id(CharSequence key, long id);

    EmptySearchResultsModelBuilder id(CharSequence key1, CharSequence... keys);

    EmptySearchResultsModelBuilder id(Number... ids);

    EmptySearchResultsModelBuilder layout(int layoutRes);

    /**
     * Listeners receive EmptySearchResultsModel_ and its View on bind and unbind.
     */
    EmptySearchResultsModelBuilder onBind(OnModelBoundListener<EmptySearchResultsModel_, View> listener);

    EmptySearchResultsModelBuilder onUnbind(OnModelUnboundListener<EmptySearchResultsModel_, View> listener);

    /**
     * Visibility callbacks report the row's visible share and its state changes.
     */
    EmptySearchResultsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptySearchResultsModel_, View> listener);

    EmptySearchResultsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptySearchResultsModel_, View> listener);

    /**
     * The searched word as a String, set separately from the text resource.
     */
    EmptySearchResultsModelBuilder searchedWord(String searchedWord);

    EmptySearchResultsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
