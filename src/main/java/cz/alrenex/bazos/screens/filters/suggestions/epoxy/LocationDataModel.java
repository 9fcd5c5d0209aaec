/*
 * Binds one LocationOption to a LocationDataLayout for an Epoxy list. createViewLayout makes the
 * layout, and bind fills the icon, label and divider from the option and wires the row's click. A
 * click passes the option's type to the stored callback by way of dispatchClick and handleClick.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;

import app.adtype.OneArgFunction;


import dimensions.DimensionUtils;

import epoxyanko.AnkoEpoxyModel;

import helpers.LocationClickListener;


import views.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy row for one location option. The constructor rejects null; only reset() clears the fields.
 */
public class LocationDataModel extends AnkoEpoxyModel<LocationDataLayout> {
    private LocationOption locationOption;
    private OneArgFunction<LocationOption.Type, Unit> onClick;

    public LocationDataModel(LocationOption locationOption, OneArgFunction<LocationOption.Type, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(locationOption, "locationOption");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.locationOption = locationOption;
        this.onClick = onClick;
    }

    private static final void handleClick(LocationDataModel this_handleClick, View it) {
        Intrinsics.checkParameterIsNotNull(this_handleClick, "this$0");
        // The type is read at click time, so if setLocationOption replaces the option after bind,
        // the click reports the new option's type.
        this_handleClick.onClick.invoke(this_handleClick.locationOption.getType());
    }

    public final LocationOption getLocationOption() {
        return this.locationOption;
    }

    public final OneArgFunction<LocationOption.Type, Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * Unlike the constructor, these setters do not check for null.
     */
    public final void setLocationOption(LocationOption locationOption) {
        this.locationOption = locationOption;
    }

    public final void setOnClick(OneArgFunction<LocationOption.Type, Unit> oneArgFunction) {
        this.onClick = oneArgFunction;
    }

    @Override
    public LocationDataLayout createViewLayout(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new LocationDataLayout(parent);
    }

    @Override
    public void bind(LocationDataLayout layout) {
        int startPadding;
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        ViewExtensions.setImageResourceId(layout.getImgLocation(), this.locationOption.getImageResId());
        ViewExtensions.setTextResourceId(layout.getTxtLocation(), this.locationOption.getTextResId());
        // A hidden divider takes no space.
        layout.getDivider().setVisibility(this.locationOption.getShowDivider() ? View.VISIBLE : View.GONE);
        // Each bind sets a new listener that holds this model, so a recycled row reports clicks to
        // whichever model is bound to it now.
        layout.getClickableParentView().setOnClickListener(new LocationClickListener(this));
        View itemView = layout.getItemView();
        // Only MY_LOCATION rows get an 8dp start inset. Every other type sets 0 explicitly, which
        // clears padding left from an earlier binding of a recycled view.
        if (this.locationOption.getType() == LocationOption.Type.MY_LOCATION) {
            Context context = layout.getItemView().getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            startPadding = DimensionUtils.dpToPx(context, 8);
        } else {
            startPadding = 0;
        }
        ViewExtensions.setStartPadding(itemView, startPadding);
    }

    // Entry point for the click listener set up in bind.
    public static void dispatchClick(LocationDataModel model, View view) {
        handleClick(model, view);
    }
}
