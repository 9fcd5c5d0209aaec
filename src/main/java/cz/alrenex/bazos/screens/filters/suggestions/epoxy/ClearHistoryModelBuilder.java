/*
 * Fluent setters for the clear-history model subclass. Each returns the builder, so calls can be
 * chained while the model is set up for an Epoxy controller.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;


import app.adtype.NoArgFunction;
import kotlin.Unit;

public interface ClearHistoryModelBuilder {
    /**
     * The id overloads give Epoxy a stable identity for the row, from numbers, a string key, or a
     * combination of them.
     */
    ClearHistoryModelBuilder id(long id);

    ClearHistoryModelBuilder id(long id1, long id2);

    ClearHistoryModelBuilder id(CharSequence key);

    ClearHistoryModelBuilder id(CharSequence key, long id);

    ClearHistoryModelBuilder id(CharSequence key1, CharSequence... keys);

    ClearHistoryModelBuilder id(Number... ids);

    ClearHistoryModelBuilder layout(int layoutRes);

    /**
     * Bound and unbound listeners receive the ClearHistoryModel_ and its View when the row is
     * attached or released.
     */
    ClearHistoryModelBuilder onBind(OnModelBoundListener<ClearHistoryModel_, View> listener);

    /**
     * Replaces the click callback. The generated model passes it to setOnClick.
     */
    ClearHistoryModelBuilder onClick(NoArgFunction<Unit> onClick);

    ClearHistoryModelBuilder onUnbind(OnModelUnboundListener<ClearHistoryModel_, View> listener);

    /**
     * Visibility callbacks report how much of the row is on screen and when its visibility state
     * changes.
     */
    ClearHistoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClearHistoryModel_, View> listener);

    ClearHistoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClearHistoryModel_, View> listener);

    /**
     * Lets the row choose its own span size in a grid layout.
     */
    ClearHistoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
