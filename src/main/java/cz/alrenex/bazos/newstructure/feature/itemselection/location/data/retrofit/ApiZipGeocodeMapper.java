/*
 * Converts ZIP geocode records from the API into domain ZipGeoCode values: map handles one record,
 * copying the zip code and post office and handing the latitude and longitude pair to the injected
 * ApiLatLngMapper, and mapToZipGeocodes applies map to each element of a list.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.location.data.retrofit;

import Za.p_2;

import cz.alrenex.bazos.model.api.mappers.ApiLatLngMapper;
import cz.alrenex.bazos.newstructure.feature.itemselection.location.domain.ZipGeoCode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiZipGeocodeMapper {
    public static final int $stable = 0;
    private final ApiLatLngMapper apiLatLngMapper;

    public ApiZipGeocodeMapper(ApiLatLngMapper apiLatLngMapper) {
        Intrinsics.checkNotNullParameter(apiLatLngMapper, "apiLatLngMapper");
        this.apiLatLngMapper = apiLatLngMapper;
    }

    public final ZipGeoCode map(ApiZipGeocode apiZipGeocode) {
        Intrinsics.checkNotNullParameter(apiZipGeocode, "apiZipGeocode");
        // Coordinates are not converted here; whatever mapToLatLng returns for the raw lat and lng
        // is stored unchanged.
        return new ZipGeoCode(apiZipGeocode.getZipCode(), apiZipGeocode.getPostOffice(),
                apiLatLngMapper.mapToLatLng(apiZipGeocode.getLat(), apiZipGeocode.getLng()));
    }

    public final List<ZipGeoCode> mapToZipGeocodes(List<ApiZipGeocode> apiZipGeocodes) {
        Intrinsics.checkNotNullParameter(apiZipGeocodes, "apiZipGeocodes");
        Iterable<ApiZipGeocode> iterable = apiZipGeocodes;
        // Initial capacity comes from p_2.g0 on the input; an empty input yields an empty list,
        // and the output keeps the input order, one result per element.
        ArrayList<ZipGeoCode> list = new ArrayList<>(p_2.g0(iterable));
        for (ApiZipGeocode geocode : iterable) {
            list.add(map(geocode));
        }
        return list;
    }
}
