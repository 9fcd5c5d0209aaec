package location.filter.views;

import android.os.RemoteException;

import androidx.appcompat.widget.p_2;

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
        if (radius != null && center != null) {
            try {
                if (views.getWidth() > 0) {
                    LatLngBounds latLngBounds = calculator.boundsAround(views, center, radius.intValue());
                    i4.b_2 map = views.map;
                    if (map != null) {
                        int width = views.getWidth();
                        // The layout-param height is used, matching what boundsAround scaled by.
                        // Padding 0 lets the bounds fill the map exactly.
                        int height = views.mapContainer.getLayoutParams().height;
                        Preconditions.checkNotNull(latLngBounds, "bounds must not be null");
                        i4.a_2 boundsUpdate;
                        try {
                            boundsUpdate = new i4.a_2(p_2.q().D(latLngBounds, width, height, 0), 0);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        map.b(boundsUpdate);
                    }
                    // After fitting the bounds, the camera is re-centred on their midpoint.
                    i4.b_2 map2 = views.map;
                    if (map2 != null) {
                        // Center of the bounds; the east edge is shifted when the bounds cross the 180th meridian
                        double lat = (latLngBounds.southwest.latitude + latLngBounds.northeast.latitude) / 2.0d;
                        double lon = latLngBounds.northeast.longitude;
                        double lon2 = latLngBounds.southwest.longitude;
                        // For example, southwest 179 and northeast -179 give east 181, so the
                        // centre longitude is 180.
                        double east = !(lon2 <= lon) ? lon + 360.0d : lon;
                        map2.b(p_2.n(new com.google.android.gms.maps.model.LatLng(lat, (east + lon2) / 2.0d)));
                    }
                }
            } catch (IllegalStateException e) {
            }
        }
    }
}
