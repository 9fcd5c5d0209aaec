/*
 * Declares the Retrofit service for ad operations: listing, fetching by id, inserting and editing
 * through multipart forms, phone lookup, deleted ads, replies, reports, activation, removal,
 * topping and detail. Every method is a suspend call, and Retrofit builds each request from its
 * annotations. Most methods return the converted body directly, so a non-success status throws
 * instead of returning. getFilteredAds returns a Response, so its callers must check the status
 * themselves.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

import cz.alrenex.bazos.model.api.response.StatusResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface AdApiDescription {

    /**
     * Retrofit expands the list into one parameter per element, so ids 1 and 2 are sent as
     * ad_id[]=1&ad_id[]=2.
     */
    @GET(ADS_ENDPOINT)
    suspend fun getAdsByIds(@Query("ad_id[]") ids: List<String>): List<ApiAd>

    /**
     * Retrofit leaves out null query values, so only the identifiers that are passed reach the
     * server.
     */
    @GET(ADS_ENDPOINT)
    suspend fun getUserAds(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("email") email: String? = null,
        @Query("phone") phone: String? = null,
        @Query("email_id") emailId: String? = null,
        @Query("phone_id") phoneId: String? = null,
    ): List<ApiAd>

    /**
     * Each map entry becomes one multipart part, named by its key.
     */
    @Multipart
    @POST("api/v1/ad-insert.php")
    suspend fun insertAd(@PartMap parts: HashMap<String, RequestBody>): ApiAd

    @Multipart
    @POST("api/v1/ad-edit.php")
    suspend fun editAd(
        @Query("ad_id") adId: String,
        @PartMap parts: HashMap<String, RequestBody>,
    ): ApiAd

    /**
     * The Response wrapper keeps the status and headers, and a non-success status does not throw.
     */
    @GET(ADS_ENDPOINT)
    suspend fun getFilteredAds(@QueryMap filterMap: Map<String, String>): Response<List<ApiAd>>

    @GET("api/v1/ad-phone.php")
    suspend fun getAdPhoneNumber(
        @Query("ad_id") adId: Long,
        @Query("phone_id") phoneId: String,
    ): ApiPhoneNumberResponse

    @GET("api/v1/deleted-ads.php")
    suspend fun getDeletedAds(
        @Query("email") email: String?,
        @Query("phone") phone: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<ApiAd>

    @POST("api/v1/ad-mail.php")
    suspend fun sendEmailReply(@Body request: ApiEmailReplyRequest)

    @POST("api/v1/ad-mark.php")
    suspend fun reportAd(@Body request: ApiReportAdRequest)

    @PUT("api/v1/ad-activate.php")
    suspend fun activateAd(
        @Query("ad_id") id: String,
        @Query("password") password: String,
    ): ApiAd

    @DELETE("api/v1/ad-remove.php")
    suspend fun removeAd(
        @Query("ad_id") id: String,
        @Query("password") password: String,
    ): StatusResponse

    /**
     * Both topAd overloads post to one path, and the argument type picks the body: a purchase
     * receipt or a code.
     */
    @POST("api/v1/ad-top.php")
    suspend fun topAd(@Body request: ApiTopAdRequest)

    @POST("api/v1/ad-top.php")
    suspend fun topAd(@Body request: ApiTopAdCodeRequest)

    /**
     * When password is null, the parameter is left out of the query.
     */
    @GET("api/v1/ad-detail-2.php")
    suspend fun getAdDetail(
        @Query("ad_id") id: String,
        @Query("edit") edit: Boolean,
        @Query("password") password: String?,
    ): ApiAd

    companion object {
        const val ADS_ENDPOINT = "api/v1/ads.php"
    }
}
