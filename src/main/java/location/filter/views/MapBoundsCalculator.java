/*
 * Turns a centre point and a radius into map bounds sized so that the radius fills the on-screen
 * circle. MapViews bundles the map, its container and the circle view as a value type.
 * boundsAround reads their sizes to scale the radius into latitude and longitude spans around the
 * centre.
 */
package location.filter.views;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.bazos.model.domain.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class MapBoundsCalculator {

    /**
     * Compared field by field. map may be null, but hashCode calls the two views directly, so they
     * must be non-null.
     */
    public static final class MapViews {
        public final GoogleMap map;
        public final ViewGroup mapContainer;
        public final ImageView imgRadius;

        public MapViews(GoogleMap map, ViewGroup mapContainer, ImageView imgRadius) {
            this.map = map;
            this.mapContainer = mapContainer;
            this.imgRadius = imgRadius;
        }

        /**
         * This is the measured width, which stays 0 until the container has been laid out.
         */
        public final int getWidth() {
            return this.mapContainer.getWidth();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MapViews)) {
                return false;
            }
            MapViews mapViews = (MapViews) other;
            return Intrinsics.areEqual(this.map, mapViews.map) && Intrinsics.areEqual(this.mapContainer, mapViews.mapContainer) && Intrinsics.areEqual(this.imgRadius, mapViews.imgRadius);
        }

        @Override
        public int hashCode() {
            GoogleMap googleMap = this.map;
            return ((((0 + (googleMap == null ? 0 : googleMap.hashCode())) * 31) + this.mapContainer.hashCode()) * 31) + this.imgRadius.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Views(map=");
            sb.append(this.map);
            sb.append(", mapContainer=");
            sb.append(this.mapContainer);
            sb.append(", imgRadius=");
            sb.append(this.imgRadius);
            sb.append(')');
            return sb.toString();
        }
    }

    public final LatLngBounds boundsAround(MapViews views, LatLng center, int radius) {
        // scaleX is the container's measured width divided by the circle's layout width, and
        // scaleY is the container's layout height divided by the circle's layout height. Both
        // layout values must be fixed pixel sizes, because MATCH_PARENT and WRAP_CONTENT are
        // negative and would give negative scales.
        double scaleX = (double) (((float) views.getWidth()) / ((float) views.imgRadius.getLayoutParams().width));
        double scaleY = (double) (((float) views.mapContainer.getLayoutParams().height) / ((float) views.imgRadius.getLayoutParams().height));
        // Example: a radius of 10 at latitude 50 gives radLat ≈ 0.0904 and radLon ≈ 10 / 71.56 ≈
        // 0.1398 degrees. With a container three times the circle's width, the longitude half-span
        // becomes ≈ 0.419.
        double distance = (double) radius;
        // Kilometres per degree of latitude and of longitude at the equator
        double radLat = distance / 110.574d;
        // A degree of longitude shrinks with the cosine of latitude, so radLon grows without bound
        // towards the poles.
        double radLon = distance / (111.32d * Math.cos(Math.toRadians(center.latitude.value)));
        // The southwest and northeast corners are the centre minus and plus the scaled spans;
        // longitudes are not wrapped here.
        return new LatLngBounds(new com.google.android.gms.maps.model.LatLng(center.latitude.value - (radLat * scaleY), center.longitude.value - (radLon * scaleX)), new com.google.android.gms.maps.model.LatLng(center.latitude.value + (radLat * scaleY), center.longitude.value + (radLon * scaleX)));
    }
}
