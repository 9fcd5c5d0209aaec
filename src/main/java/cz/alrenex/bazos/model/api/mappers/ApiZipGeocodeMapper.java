/*
 * Converts a list of API zip-code geocode records into domain ZipGeoCode objects, one per input
 * and in the same order. Each record's zip code and post office are copied across, and its
 * separate lat and lng values are combined into one coordinate by the injected ApiLatLngMapper.
 */
package cz.alrenex.bazos.model.api.mappers;

import cz.alrenex.bazos.model.api.ApiZipGeocode;
import cz.alrenex.bazos.model.domain.ZipGeoCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ApiZipGeocodeMapper {
    private final ApiLatLngMapper apiLatLngMapper;

    @Inject
    public ApiZipGeocodeMapper(ApiLatLngMapper apiLatLngMapper) {
        Intrinsics.checkNotNullParameter(apiLatLngMapper, "apiLatLngMapper");
        this.apiLatLngMapper = apiLatLngMapper;
    }

    private final ZipGeoCode toZipGeocode(ApiZipGeocode apiZipGeocode) {
        return new ZipGeoCode(apiZipGeocode.getZipCode(), apiZipGeocode.getPostOffice(), this.apiLatLngMapper.mapToLatLng(apiZipGeocode.getLat(), apiZipGeocode.getLng()));
    }

    public final List<ZipGeoCode> mapToZipGeocodes(List<ApiZipGeocode> apiZipGeocodes) {
        Intrinsics.checkNotNullParameter(apiZipGeocodes, "apiZipGeocodes");
        // The list is pre-sized to the input's size, because a List is always a Collection, so the
        // default of 10 is never used here; an empty input returns an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiZipGeocodes, 10));
        Iterator it = apiZipGeocodes.iterator();
        while (it.hasNext()) {
            arrayList.add(toZipGeocode((ApiZipGeocode) it.next()));
        }
        return arrayList;
    }
}
