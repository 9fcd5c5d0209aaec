/*
 * Declares the Retrofit suspend calls for ratings: addRating posts an ApiRatingRequest as the body
 * and completes with Unit, and getRatings fetches a list of ApiRatingResponse records, sending
 * each entry of the given map as a query parameter.
 */
package cz.alrenex.bazos.newstructure.feature.profile.data.retrofit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ProfileApiDescription {
    @POST("api/v1/ratings-post.php")
    Object addRating(@Body ApiRatingRequest body, Continuation<? super Unit> continuation);

    @GET("api/v1/ratings.php")
    Object getRatings(@QueryMap Map<String, String> params,
            Continuation<? super List<ApiRatingResponse>> continuation);
}
