/*
 * When the Google map is ready, places one marker at the ad's position, drawn from the ic_place
 * drawable rendered into a bitmap. It sends marker clicks to a MarkerClickListener that holds the
 * binder and the app's domain coordinates. Finally it applies the dark map style. The map
 * library's LatLng positions the marker, and the domain LatLng goes to the click handler.
 */
package ad.detail.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.alrenex.bazos.R;

import app.helpers.ViewExtensionsKt;
import markers.MarkerClickListener;

import viewresources.ColorUtils;

public final class MapMarkerCallback implements OnMapReadyCallback {

    /**
     * position is the map-library coordinate used for the marker; domainPosition is the app's own
     * coordinate handed to the click listener.
     */
    public final LatLng position; public final AdDetailBinder listener; public final MapView container; public final cz.alrenex.bazos.model.domain.LatLng domainPosition;

    public MapMarkerCallback(LatLng androidLatLng, AdDetailBinder _this, MapView this_apply, cz.alrenex.bazos.model.domain.LatLng latLng) {
        this.position = androidLatLng; this.listener = _this; this.container = this_apply; this.domainPosition = latLng;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        LatLng $androidLatLng = this.position; AdDetailBinder this$0 = this.listener; FrameLayout $this_apply = this.container; cz.alrenex.bazos.model.domain.LatLng latLng = this.domainPosition;
        MarkerOptions it = new MarkerOptions();
        it.position($androidLatLng);
        // The drawable is resolved against the MapView. A null result leaves the icon null, and
        // that null is passed straight to MarkerOptions.
        Drawable drawable = ColorUtils.getDrawable($this_apply, R.drawable.ic_place);
        BitmapDescriptor icon;
        if (drawable == null) {
            icon = null;
        } else {
            // draw the drawable into a bitmap for the marker icon
            Canvas canvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size; for example, 24x24 gives a 24x24
            // ARGB_8888 bitmap. createBitmap rejects sizes of zero or less, so the drawable needs
            // a positive intrinsic width and height.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            // Bounds must be set before drawing, because a drawable's default bounds are empty and
            // it would leave the bitmap transparent.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        it.icon(icon);
        map.addMarker(it);
        // Replaces any marker click listener set earlier on this map.
        map.setOnMarkerClickListener(new MarkerClickListener(this$0, latLng));
        Context context = $this_apply.getContext();
        // The MapView's context is used to apply the dark style.
        ViewExtensionsKt.setDarkMapStyle(map, context);
    }
}
