/*
 * Declares the chainable setup calls for the location row's Epoxy model. Every method returns the
 * builder so calls can be chained, and the listener methods are typed to LocationDataModel_.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;

import app.adtype.OneArgFunction;

import kotlin.Unit;

public interface LocationDataModelBuilder {
    /**
     * The id overloads let callers key a row by a number, a pair of numbers, text, or text
     * combined with numbers; Epoxy derives the model id from each.
     */
    LocationDataModelBuilder id(long id);

    LocationDataModelBuilder id(long id1, long id2);

    LocationDataModelBuilder id(CharSequence charSequence);

    LocationDataModelBuilder id(CharSequence charSequence, long id);

    LocationDataModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    LocationDataModelBuilder id(Number... numberArr);

    LocationDataModelBuilder layout(int layoutRes);

    /**
     * locationOption and onClick supply the data and the callback that bind and the click handler
     * use.
     */
    LocationDataModelBuilder locationOption(LocationOption locationOption);

    LocationDataModelBuilder onBind(OnModelBoundListener<LocationDataModel_, View> boundListener);

    LocationDataModelBuilder onClick(OneArgFunction<LocationOption.Type, Unit> oneArgFunction);

    LocationDataModelBuilder onUnbind(OnModelUnboundListener<LocationDataModel_, View> unboundListener);

    LocationDataModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationDataModel_, View> visibilityChangedListener);

    LocationDataModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationDataModel_, View> visibilityStateChangedListener);

    LocationDataModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
