/*
 * Declares the Retrofit GET call that fetches the list of sections, passing the requested ordering
 * as the order query parameter.
 */
package cz.alrenex.bazos.newstructure.feature.section.data.retrofit;


import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface SectionApiDescription {
    @GET("api/v1/sections.php")
    Object getSections(@Query("order") String order, Continuation<? super List<ApiSection>> continuation);
}
