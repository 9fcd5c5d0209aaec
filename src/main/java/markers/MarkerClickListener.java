package markers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import ad.detail.ui.AdDetailBinder;
import cz.alrenex.bazos.model.domain.LatLng;

/**
 * A tap on the ad's marker opens the ad's place in a maps app, through the binder's map click
 * listener, with the ad's city as the label.
 */
public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final AdDetailBinder binder;
    public final LatLng latLng;

    public MarkerClickListener(AdDetailBinder binder, LatLng latLng) {
        this.binder = binder;
        this.latLng = latLng;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String city = binder.ad.getZipGeoCode().city;
        binder.onMapClickListener.invoke(latLng, city == null ? "" : city);
        return true;
    }
}
