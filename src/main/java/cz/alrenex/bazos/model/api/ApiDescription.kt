package cz.alrenex.bazos.model.api

import cz.alrenex.bazos.model.api.request.AdResponseRequest
import cz.alrenex.bazos.model.api.request.ApiAgentActivationStateRequest
import cz.alrenex.bazos.model.api.request.ApiCreateAgentRequest
import cz.alrenex.bazos.model.api.request.ConfirmPhoneRequest
import cz.alrenex.bazos.model.api.request.FavoriteAdsRequest
import cz.alrenex.bazos.model.api.request.MarkAdRequest
import cz.alrenex.bazos.model.api.request.PushTokenRequest
import cz.alrenex.bazos.model.api.request.RateFeedbackRequest
import cz.alrenex.bazos.model.api.request.RatingRequest
import cz.alrenex.bazos.model.api.request.TopAdCodeRequest
import cz.alrenex.bazos.model.api.request.TopAdRequest
import cz.alrenex.bazos.model.api.request.ValidatePhoneRequest
import cz.alrenex.bazos.model.api.response.AgentActivationResponse
import cz.alrenex.bazos.model.api.response.GuidResponse
import cz.alrenex.bazos.model.api.response.PhoneNumberResponse
import cz.alrenex.bazos.model.api.response.RatingResponse
import cz.alrenex.bazos.model.api.response.StatusResponse
import cz.alrenex.bazos.model.api.response.TokenResponse
import cz.alrenex.bazos.model.api.section.ApiSection
import cz.alrenex.bazos.model.api.suggestions.Suggestions

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit interface. Each path is resolved against the base URL of the Retrofit instance, and
 * every Single emits one parsed body or an error.
 */
interface ApiDescription {
    @GET("api/v1/guid.php")
    fun guid(): Single<GuidResponse>

    @GET("api/v1/sections.php")
    fun getSectionsSortedFromApi(): Single<List<ApiSection>>

    /**
     * Same endpoint as getSectionsSortedFromApi. The default argument sends order=alphabet, while
     * the other call omits order.
     */
    @GET("api/v1/sections.php")
    fun getSectionsSortedAlphabetically(@Query("order") alphabeticalOrder: String = "alphabet"): Single<List<ApiSection>>

    @GET("api/v1/categories.php")
    fun categories(@Query("section") sectionId: String): Single<List<Category>>

    /**
     * Each map entry becomes one query parameter on ads.php, the same endpoint used by getAdsById
     * and getFavoriteAds.
     */
    @GET("api/v1/ads.php")
    fun filterAds(@QueryMap filters: Map<String, String>): Single<List<ApiAd>>

    /**
     * Retrofit leaves out a null email or phone parameter. Offset and limit page through the
     * results.
     */
    @GET("api/v1/deleted-ads.php")
    fun deletedAds(
        @Query("email") userEmail: String?,
        @Query("phone") userPhoneNumber: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<ApiAd>>

    /**
     * Each id is sent as a repeated ad_id[] parameter, e.g. listOf("1", "2") gives two ad_id[]
     * entries.
     */
    @GET("api/v1/ads.php")
    fun getAdsById(@Query("ad_id[]") adId: List<String>): Single<List<ApiAd>>

    /**
     * Each map key names one multipart part, while ad_id still travels in the query string.
     */
    @Multipart
    @POST("api/v1/ad-edit.php")
    fun editAd(
        @Query("ad_id") adId: String,
        @PartMap map: HashMap<String, RequestBody>
    ): Single<ApiAd>

    @Multipart
    @POST("api/v1/ad-insert.php")
    fun insertAd(@PartMap map: HashMap<String, RequestBody>): Single<ApiAd>

    /**
     * A null edit drops the parameter from the request.
     */
    @GET("api/v1/ad-detail-2.php")
    fun getAdDetail(
        @Query("ad_id") adId: String,
        @Query("edit") edit: Boolean?,
        @Query("password") password: String?
    ): Single<ApiAd>

    @PUT("api/v1/ad-activate.php")
    fun activateAd(
        @Query("ad_id") adId: Int,
        @Query("password") password: String,
    ): Single<ApiAd>

    @GET("api/v1/ad-phone.php")
    fun getAdPhoneNumber(@Query("ad_id") adId: String, @Query("phone_id") phoneId: String): Single<PhoneNumberResponse>

    @GET("api/v1/confirm-phone.php")
    fun checkForConfirmedPhone(@Query("token") token: String): Single<TokenResponse>

    /**
     * platform=android is fixed in the path and sent with every call.
     */
    @POST("api/v1/confirm-phone-post.php?platform=android")
    fun confirmPhone(@Body confirmPhoneRequest: ConfirmPhoneRequest): Single<StatusResponse>

    @PUT("api/v1/confirm-phone-put.php")
    fun validateCode(@Body request: ValidatePhoneRequest): Single<TokenResponse>

    @GET("api/v1/suggestionsnew.php")
    fun searchSuggestions(@QueryMap query: Map<String, String>): Single<Suggestions>

    @POST("api/v1/ratings-post.php")
    fun postRating(@Body request: RatingRequest): Single<StatusResponse>

    @GET("api/v1/ratings.php")
    fun ratingsOfUser(@QueryMap query: Map<String, String>): Single<List<RatingResponse>>

    @POST("api/v1/notifications.php")
    fun setPushToken(@Body pushTokenRequest: PushTokenRequest): Single<StatusResponse>

    @GET("api/v1/agents.php")
    fun getAgents(): Single<List<ApiAgent>>

    @POST("api/v1/agent-post.php")
    fun createAgent(@Body agent: ApiCreateAgentRequest): Single<AgentActivationResponse>
    @POST("api/v1/agent-edit.php")
    fun editAgent(@Body updatedAgent: ApiCreateAgentRequest): Single<AgentActivationResponse>

    @PUT("api/v1/agent-detail-put.php")
    fun updateAgentActivationState(@Body activationRequest: ApiAgentActivationStateRequest): Single<AgentActivationResponse>

    @GET("api/v1/agent-detailnew.php")
    fun getAgent(@Query("agent_id") id: Long): Single<ApiAgent>

    /**
     * Completable discards the response body and completes on success.
     */
    @DELETE("api/v1/agent-detail-delete.php")
    fun deleteAgent(@Query("agent_id") id: Long): Completable

    /**
     * The Boolean is sent in its text form, true or false.
     */
    @GET("api/v1/ads.php")
    fun getFavoriteAds(
        @Query("favourite_list") suffixUuid: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<List<ApiAd>>

    @POST("api/v1/favourite-add.php")
    fun addFavoriteAd(@Body favoriteAdsRequest: FavoriteAdsRequest): Completable

    @POST("api/v1/favourite-delete.php")
    fun deleteFavoriteAd(@Body favoriteAdsRequest: FavoriteAdsRequest): Completable

    @DELETE("api/v1/ad-remove.php")
    fun removeAd(@Query("ad_id") adId: String, @Query("password") password: String?): Single<StatusResponse>

    @GET("api/v1/zip.php")
    fun suggestLocation(@Query("query") query: String): Single<List<ApiZipGeocode>>

    /**
     * Coordinates are passed as strings, so the caller decides their number format.
     */
    @GET("api/v1/zip.php")
    fun geocodeZIP(@Query("latitude") latitude: String, @Query("longitude") longitude: String): Single<List<ApiZipGeocode>>

    @POST("api/v1/ad-mark.php")
    fun reportAd(@Body adReportRequest: MarkAdRequest): Single<StatusResponse>

    @POST("api/v1/ad-mail.php")
    fun respondToAd(@Body adReportRequest: AdResponseRequest): Single<StatusResponse>

    @POST("api/v1/ad-top.php")
    fun topAd(@Body adToTopRequest: TopAdRequest): Single<Unit>

    /**
     * Overload of the call above with the same endpoint. The body type chooses which payload is
     * serialized.
     */
    @POST("api/v1/ad-top.php")
    fun topAd(@Body adToTopRequest: TopAdCodeRequest): Single<Unit>

    @POST("api/v1/feedback.php")
    fun sendFeedback(@Body rateFeedbackRequest: RateFeedbackRequest): Completable

    companion object {
        const val AT_ID = "AT"
        const val CZ_ID = "CZ"
        const val PL_ID = "PL"
        const val SK_ID = "SK"
    }
}
