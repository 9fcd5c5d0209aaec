/*
 * Moves a Google map so that a radius around a centre matches the circle drawn over the map. It is
 * a Runnable that carries the radius, centre, views and a MapBoundsCalculator, so it can be posted
 * and run later. run asks the calculator for bounds, fits the camera to them at the container's
 * size, and then moves the camera to the middle of those bounds.
 */
package location.filter.views;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import cz.alrenex.bazos.model.domain.LatLng;

public final class MapCameraUpdater implements Runnable {
    public final Integer radius;
    public final LatLng center;
    public final MapBoundsCalculator.MapViews views;
    public final MapBoundsCalculator calculator;

    public MapCameraUpdater(Integer radius, LatLng center, MapBoundsCalculator.MapViews views, MapBoundsCalculator calculator) {
        this.radius = radius;
        this.center = center;
        this.views = views;
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        Integer radius = this.radius;
        LatLng center = this.center;
        MapBoundsCalculator.MapViews views = this.views;
        MapBoundsCalculator calculator = this.calculator;
        // Does nothing when radius or center is null or when the container has not been laid out
        // yet (width 0), which also keeps boundsAround from getting a zero width.
        if (radius != null && center != null) {
            try {
                if (views.getWidth() > 0) {
                    LatLngBounds latLngBounds = calculator.boundsAround(views, center, radius.intValue());
                    GoogleMap map = views.map;
                    if (map != null) {
                        int width = views.getWidth();
                        int height = views.mapContainer.getLayoutParams().height;
                        Preconditions.checkNotNull(latLngBounds, "bounds must not be null");
                        CameraUpdate boundsUpdate;
                            // Fits the bounds into the container's measured width and its layout
                            // height, with no padding.
                            boundsUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, 0);
                        map.moveCamera(boundsUpdate);
                    }
                    GoogleMap map2 = views.map;
                    if (map2 != null) {
                        // Center of the bounds; the east edge is shifted when the bounds cross the 180th meridian
                        double lat = (latLngBounds.southwest.latitude + latLngBounds.northeast.latitude) / 2.0d;
                        double lon = latLngBounds.northeast.longitude;
                        double lon2 = latLngBounds.southwest.longitude;
                        // Example: a southwest longitude of 179 and a northeast longitude of -179
                        // give east = 181 and a centre longitude of 180 rather than 0.
                        double east = !(lon2 <= lon) ? lon + 360.0d : lon;
                        map2.moveCamera(CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(lat, (east + lon2) / 2.0d)));
                    }
                }
            } catch (IllegalStateException e) {
            }
        }
    }
}
