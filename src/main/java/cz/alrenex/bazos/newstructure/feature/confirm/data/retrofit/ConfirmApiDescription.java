/*
 * Retrofit suspending calls for phone confirmation. A GET checks a token passed as a query
 * parameter, a POST sends a request body and returns nothing, and a PUT sends a code body. Both
 * the GET and the PUT return an ApiTokenResponse.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit;



import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Describes all API endpoints for phone verification.
 */
public interface ConfirmApiDescription {
    @GET(value = "api/v1/confirm-phone.php")
    Object throwIfPhoneNotVerified(@Query(value = "token") String token, Continuation<? super ApiTokenResponse> continuation);

    /**
     * The platform query parameter is fixed inside the path, not passed by callers.
     */
    @POST(value = "api/v1/confirm-phone-post.php?platform=android")
    Object sendConfirmationCode(@Body ApiConfirmPhoneRequest request, Continuation<? super Unit> continuation);

    @PUT(value = "api/v1/confirm-phone-put.php")
    Object verifyCode(@Body ApiVerifyCodeRequest request, Continuation<? super ApiTokenResponse> continuation);
}
