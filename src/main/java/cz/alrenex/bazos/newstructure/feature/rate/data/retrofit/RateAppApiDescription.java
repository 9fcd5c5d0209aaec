package cz.alrenex.bazos.newstructure.feature.rate.data.retrofit;

import Ya.n_2;

import cb.d_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Feedback endpoint. The path has no leading slash, so Retrofit resolves it against the base URL's
 * path.
 */
public interface RateAppApiDescription {
    @POST("api/v1/feedback.php")
    Object sendFeedback(@Body ApiRateFeedbackRequest apiRateFeedbackRequest, d_2<? super n_2> continuation);
}
