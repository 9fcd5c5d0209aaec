/*
 * Turns domain ad requests into calls on adApiDescription and maps the returned API ads back into
 * domain Ads. Insert and edit send form parts built by AdRequestBuilder, list searches send plain
 * string query maps, and the remaining calls send dedicated request objects or raw ids. Filtered,
 * similar and agent searches get a Response: the ads come from its body and the total count from
 * its x-total-count header. Every mapping gets the country fixed at construction, single ads use
 * the detail locale and lists use the list locale.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

import localization.DefaultLocaleHolder

import contact.EmailIdPhoneIdContact
import contact.EmailPhoneContact
import contact.ReportType

import adrequest.AdRequestBuilder
import adrequest.AdRequestParams

import pagination.Pagination
import pagination.PaginationOffset
import pagination.SimilarAdsRequest

import adsource.AdRemoteDataSource
import adsource.AgentAdsRequest
import adsource.AgentAdsResult
import adsource.DeletedAdsRequest
import adsource.UserAdsRequest

import admodel.ActivateAdRequest
import admodel.AdDetailMode
import admodel.FilteredAdsResult
import admodel.RealEstateType
import admodel.TopAdRequest
import admodel.TopAdRequestAlt

import util.putParam

import search.SearchOptionsSerializer

import country.Country

import Kc.b_2

import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.api.ApiRealEstateType
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.newstructure.feature.ad.domain.Ad
import cz.alrenex.bazos.newstructure.feature.ad.domain.RemoveAdRequest
import cz.alrenex.bazos.newstructure.feature.ad.insertedit.domain.InsertEditAdRequest
import cz.alrenex.bazos.newstructure.shared.core.domain.Email
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone

import retrofit2.Response

internal class AdRemoteDataSourceImpl(
  private val country: Country,
  private val adApiDescription: AdApiDescription,
  private val searchOptionsSerializer: SearchOptionsSerializer,
) : AdRemoteDataSource {

  /**
   * Each mapper is created once per data source and shared by all its calls.
   */
  private val apiAdMapper = ApiAdMapper()
  private val apiAdReportTypeMapper = ApiAdReportTypeMapper()
  private val apiTopAdMapper = ApiTopAdMapper()
  private val apiRealEstateTypeMapper = ApiRealEstateTypeMapper()

  /**
   * The API returns a wrapper whose phone string is rewrapped as a domain Phone.Number.
   */
  override suspend fun getAdPhoneNumber(adId: Long, phoneId: Phone.Id): Phone.Number =
    adApiDescription.getAdPhoneNumber(adId, phoneId.value).phone.let { Phone.Number(it) }

  override suspend fun sendEmailReply(adId: Int, email: Email, message: String) {
    adApiDescription.sendEmailReply(
      ApiEmailReplyRequest(
        adId = adId.toString(),
        email = email.value,
        message = message
      )
    )
  }

  /**
   * A null message is passed through as a null text field.
   */
  override suspend fun reportAd(adId: Int, reportType: ReportType, message: String?) {
    val request = ApiReportAdRequest(
      adId = adId.toString(),
      type = apiAdReportTypeMapper.map(reportType),
      text = message
    )
    adApiDescription.reportAd(request)
  }

  override suspend fun editAd(request: InsertEditAdRequest): Ad {
    val requestBuilder = AdRequestBuilder(request, apiRealEstateTypeMapper)
      .apply { prepare() }
    val adId = request.id
    // The ad_id part is set after prepare(), so it replaces any ad_id entry that prepare() may
    // have written. The id is also passed as a separate argument to editAd.
    requestBuilder.params["ad_id"] = AdRequestBuilder.createParam(adId.toString())
    val requestParams = AdRequestParams(requestBuilder.params)
    val apiAd = adApiDescription
      .editAd(adId = adId.toString(), parts = requestParams.toMap())
    // No pagination applies to a single ad, so the mapper gets null.
    return apiAd.toAd(null)
  }

  override suspend fun getDeletedAds(request: DeletedAdsRequest): List<Ad> {
    val contact = request.contact
    return adApiDescription.getDeletedAds(
      email = contact.email?.value,
      phone = contact.phone?.value,
      offset = request.pagination.offset.value,
      limit = request.pagination.limit.value
    ).toAds(request.pagination)
  }

  /**
   * Only one pair of fields is filled, depending on the contact's runtime type. An
   * EmailPhoneContact sends email and phone, an EmailIdPhoneIdContact sends emailId and phoneId,
   * and any other contact type sends all four as null.
   */
  override suspend fun getUserAds(request: UserAdsRequest): List<Ad> {
    return adApiDescription.getUserAds(
      offset = request.pagination.offset.value,
      limit = request.pagination.limit.value,
      email = request.contact.let { it as? EmailPhoneContact }?.email?.value,
      phone = request.contact.let { it as? EmailPhoneContact }?.phone?.value,
      emailId = request.contact.let { it as? EmailIdPhoneIdContact }?.emailId?.value,
      phoneId = request.contact.let { it as? EmailIdPhoneIdContact }?.phoneId?.value
    ).toAds(request.pagination)
  }

  /**
   * Both overloads go through the same mapper and return the API result unchanged.
   */
  override suspend fun topAd(request: TopAdRequest) =
    adApiDescription.topAd(apiTopAdMapper.mapToApiRequest(request))

  override suspend fun topAd(request: TopAdRequestAlt) =
    adApiDescription.topAd(apiTopAdMapper.mapToApiRequest(request))

  /**
   * Only the plain adId of the composite id and the code are sent.
   */
  override suspend fun removeAd(request: RemoveAdRequest) {
    adApiDescription.removeAd(request.id.adId.toString(), request.code)
  }

  override suspend fun activateAd(request: ActivateAdRequest) {
    adApiDescription.activateAd(request.id.adId.toString(), request.code)
  }

  override suspend fun insertAd(request: InsertEditAdRequest): Ad = request
    .run { AdRequestBuilder(this, apiRealEstateTypeMapper) }
    .apply {
      prepare()
      // The voucher code is added as the "code" part only when it is non-null, after prepare() has
      // filled the other parts.
      request.voucherCode?.let { params["code"] = AdRequestBuilder.createParam(it) }
    }
    .run { AdRequestParams(params) }
    .run { adApiDescription.insertAd(parts = toMap()).toAd(null) }

  /**
   * Similar ads always come from the first page. For example, a request value of 10 sends offset
   * "0", limit "10" and similar_ad_id set to the ad's id.
   */
  override suspend fun getSimilarAds(id: Ad.CompositeId, request: SimilarAdsRequest): List<Ad> {
    val filteredAdsQueryParams = mapOf(
      "offset" to "0",
      "limit" to request.value.toString(),
      "similar_ad_id" to id.adId.toString()
    )
    // This Pagination mirrors the query sent, so the mapper sees offset 0 and the same limit.
    val pagination = Pagination(offset = PaginationOffset(0), limit = request)
    return adApiDescription
      .getFilteredAds(filteredAdsQueryParams)
      .getAds(pagination)
  }

  /**
   * This uses the same filtered endpoint with agent_id set. The count and the page of ads are read
   * from the same response.
   */
  override suspend fun getBraneTec(request: AgentAdsRequest): AgentAdsResult {
    val queryParams = mapOf(
      "offset" to request.pagination.offset.toString(),
      "limit" to request.pagination.limit.toString(),
      "agent_id" to request.agentRef.agent.id.toString()
    )
    val adsResponse = adApiDescription.getFilteredAds(queryParams)
    return AgentAdsResult(
      adsResponse.getTotalAdsCount(),
      adsResponse.getAds(request.pagination)
    )
  }

  override suspend fun getFilteredAds(
    filters: Filters,
    lng: LatLng?,
    pagination: Pagination
  ): FilteredAdsResult {
    // The query map is built in full before the single network call.
    val queryParams = getFilteredAdsQueryParams(filters, lng, pagination)
    val adsResponse = adApiDescription.getFilteredAds(queryParams)
    return FilteredAdsResult(
      adsResponse.getTotalAdsCount(),
      adsResponse.getAds(pagination)
    )
  }

  override suspend fun getAdDetail(adId: Int, mode: AdDetailMode): Ad {
    // Plain sends edit = false and no password; only WithValue carries one.
    val (isValue, value) = when (mode) {
      is AdDetailMode.WithValue -> true to mode.value
      is AdDetailMode.Plain -> false to null
    }
    // The ad is mapped with the detail locale and no pagination.
    return adApiDescription.getAdDetail(
      id = adId.toString(),
      edit = isValue,
      password = value
    ).toAd(null)
  }

  /**
   * Ids are sent as strings. The result is mapped as a list with the list locale and no
   * pagination.
   */
  override suspend fun getAdsByIds(ids: List<Int>): List<Ad> =
    adApiDescription.getAdsByIds(ids.map(Int::toString)).toAds(null)

  /**
   * A null body, such as from an error response, yields an empty list instead of throwing.
   */
  private fun Response<List<ApiAd>>.getAds(pagination: Pagination): List<Ad> =
    body()?.toAds(pagination).orEmpty()

  private fun getFilteredAdsQueryParams(
    filters: Filters,
    latLng: LatLng?,
    pagination: Pagination
  ) = buildMap {
    // Limit and offset are always put. Every other key goes through putParam.
    put("limit", pagination.limit.toString())
    put("offset", pagination.offset.toString())
    putParam("zip_code", filters.zipGeoCode?.zipCode)
    putParam("distance", filters.distance)
    putParam("query", filters.getSerializedQuery())
    putParam("section", filters.section?.id?.idValue)
    putParam("category", filters.category?.id)
    putParam("price_from", filters.priceFrom)
    putParam("price_to", filters.priceTo)
    // A real estate type that the mapper maps to null leaves a null value for putParam.
    putParam("type", filters.realEstateType.toApiRealEstateType()?.serializedValue)
    putParam("latitude", latLng?.latitude)
    putParam("longitude", latLng?.longitude)
    putParam("agent_id", filters.agentId)
    putParam("sort", filters.sort.value)
  }

  /**
   * The filter's search options are turned into the query string by the injected serializer.
   */
  private fun Filters.getSerializedQuery(): String {
    val searchOptions = searchOptions
    return searchOptions.let(searchOptionsSerializer::serialize)
  }

  /**
   * A missing header gives 0, and "42" gives 42. A header that is not a number makes toInt()
   * throw.
   */
  private fun Response<List<ApiAd>>.getTotalAdsCount() =
    headers()["x-total-count"]?.toInt() ?: 0

  private fun ApiAd.toAd(pagination: Pagination?): Ad = apiAdMapper.mapToAd(
    this,
    country,
    DefaultLocaleHolder.detailLocale,
    pagination
  )

  /**
   * Every caller in this class relies on the default list locale.
   */
  private fun List<ApiAd>.toAds(
    pagination: Pagination?,
    locale: b_2 = DefaultLocaleHolder.listLocale
  ): List<Ad> = apiAdMapper.mapToAds(
    this,
    country,
    locale,
    pagination
  )

  /**
   * The nullable receiver is passed as is, so the mapper decides what a null type becomes.
   */
  private fun RealEstateType?.toApiRealEstateType(): ApiRealEstateType? {
    return apiRealEstateTypeMapper.mapToApiRealEstateType(this)
  }
}
