/*
 * Stateless LocationOptionsProvider that returns the same two location choices on every call. It
 * is parcelable with a single marker int as its whole parcel content, and CREATOR builds a fresh
 * instance after consuming that marker.
 */
package cz.alrenex.bazos.screens.filters;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;
import cz.alrenex.bazos.screens.filters.suggestions.LocationOptionsProvider;

import java.util.List;

public final class FilterLocationOptionsProvider implements LocationOptionsProvider {
    public static final Parcelable.Creator<FilterLocationOptionsProvider> CREATOR =
            new Parcelable.Creator<FilterLocationOptionsProvider>() {
                @Override
                public FilterLocationOptionsProvider createFromParcel(Parcel parcel) {
                    // Consumes the marker written by writeToParcel so the parcel position stays
                    // aligned; its value is not checked.
                    parcel.readInt();
                    return new FilterLocationOptionsProvider();
                }

                @Override
                public FilterLocationOptionsProvider[] newArray(int size) {
                    return new FilterLocationOptionsProvider[size];
                }
            };

    @Override
    public List<LocationOption> getLocationOptions() {
        // The result holds my location at index 0 and anywhere at index 1.
        LocationOption[] options = new LocationOption[2];
        LocationOption.Companion companion = LocationOption.Companion;
        options[0] = companion.getMY_LOCATION_OPTION();
        options[1] = companion.getANYWHERE_OPTION();
        // Arrays.asList returns a fixed-size list backed by the array, so a caller that adds or
        // removes entries gets UnsupportedOperationException.
        return java.util.Arrays.asList(options);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The provider has no state; only a marker value is written
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
