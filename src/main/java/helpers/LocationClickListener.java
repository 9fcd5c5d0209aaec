package helpers;

import android.view.View;

import cz.alrenex.bazos.screens.filters.suggestions.epoxy.LocationDataModel;

/**
 * A tap on a location option row: the model reports its option type.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final LocationDataModel model;

    public LocationClickListener(LocationDataModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        LocationDataModel.dispatchClick(model, view);
    }
}
