/*
 * Declares the Retrofit endpoint that posts a feedback request body as a suspending call with no
 * result value.
 */
package cz.alrenex.bazos.newstructure.feature.rate.data.retrofit;



import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RateAppApiDescription {
    @POST("api/v1/feedback.php")
    Object sendFeedback(@Body ApiRateFeedbackRequest apiRateFeedbackRequest, Continuation<? super Unit> continuation);
}
