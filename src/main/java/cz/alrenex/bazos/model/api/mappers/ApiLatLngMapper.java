/*
 * Builds a LatLng from a latitude and a longitude given either as numbers or as text. It returns
 * null unless both are present and, for text, both parse as doubles.
 */
package cz.alrenex.bazos.model.api.mappers;

import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class ApiLatLngMapper {

    @Inject
    public ApiLatLngMapper() {
    }

    public final LatLng mapToLatLng(final Double latitude, final Double longitude) {
        LatLng latLng = null;
        if (latitude != null && longitude != null) {
            latLng = new LatLng(new Latitude(latitude), new Longitude(longitude));
        }
        return latLng;
    }

    public final LatLng mapToLatLng(final String latitude, final String longitude) {
        return mapToLatLng(latitude != null ? StringsKt.toDoubleOrNull(latitude) : null, longitude != null ? StringsKt.toDoubleOrNull(longitude) : null);
    }
}
