/*
 * Singleton one-argument function that rebuilds a SearchedLocation from a stored
 * DbSearchedLocation. SearchedItemRepository.fetchByCountry uses it through fetchMapped.
 */
package agent;

import app.state.SearchedLocation;

import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;

import db.model.CountryMapperKt;
import db.model.DbSearchedLocation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchedItemMapper extends Lambda<SearchedLocation> implements Function1<DbSearchedLocation, SearchedLocation> {
    public static final SearchedItemMapper INSTANCE = new SearchedItemMapper();

    public SearchedItemMapper() {
        super(1);
    }

    @Override
    public SearchedLocation invoke(DbSearchedLocation $this$fetchSearchedItems) {
        Intrinsics.checkNotNullParameter($this$fetchSearchedItems, "$this$fetchSearchedItems");

        int id = $this$fetchSearchedItems.id;
        String zipCode = $this$fetchSearchedItems.zipCode;
        String postOffice = $this$fetchSearchedItems.postOffice;
        Double lat = $this$fetchSearchedItems.lat;
        Double lng = $this$fetchSearchedItems.lng;
        // Coordinates are all or nothing: a LatLng is built only when both lat and lng are
        // non-null. For example, lat 50.1 with lng null gives a location whose LatLng is null.
        LatLng latLng = null;
        if (lat != null && lng != null) {
            latLng = new LatLng(new Latitude(lat), new Longitude(lng));
        }
        // The id, zip code, post office and creation date pass through as stored; only the country
        // is converted back to its domain form.
        SearchedLocation filter = new SearchedLocation(
                id
                , zipCode
                , postOffice
                , latLng
                , CountryMapperKt.toDomainCountry($this$fetchSearchedItems.dbCountry)
                , $this$fetchSearchedItems.creationDate);
        return filter;
    }
}
