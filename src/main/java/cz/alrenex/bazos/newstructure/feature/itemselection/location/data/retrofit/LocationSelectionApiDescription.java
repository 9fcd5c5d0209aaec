/*
 * Declares Retrofit suspend calls to the same zip.php endpoint: one looks up ZIP geocodes for a
 * coordinate pair passed as strings, the other by a free text query; both complete with a list of
 * API records.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.location.data.retrofit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationSelectionApiDescription {
    @GET("api/v1/zip.php")
    Object resolveZipGeoCode(@Query("latitude") String latString, @Query("longitude") String lngString,
            Continuation<? super List<ApiZipGeocode>> continuation);

    @GET("api/v1/zip.php")
    Object suggestLocation(@Query("query") String input, Continuation<? super List<ApiZipGeocode>> continuation);
}
