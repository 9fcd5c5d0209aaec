package cz.alrenex.bazos.newstructure.feature.guid.data.retrofit;

import coroutines.Continuation;

import retrofit2.http.GET;

public interface GuidApiDescription {
    /**
     * Suspending GET with no parameters that returns the GUID response.
     */
    @GET(value = "api/v1/guid.php")
    Object getGuid(Continuation<? super GuidResponse> continuation);
}
