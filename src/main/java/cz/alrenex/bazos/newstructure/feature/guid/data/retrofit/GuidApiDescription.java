/*
 * Retrofit suspending GET with no parameters that returns a GuidResponse.
 */
package cz.alrenex.bazos.newstructure.feature.guid.data.retrofit;


import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface GuidApiDescription {
    @GET(value = "api/v1/guid.php")
    Object getGuid(Continuation<? super GuidResponse> continuation);
}
