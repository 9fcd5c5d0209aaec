package app.remote

import app.agent.AgentActivation
import app.agent.AgentActivationStateRequest
import app.agent.AgentBasicData
import app.agent.CreateAgentRequest
import app.core.AppConstants
import app.core2.AdFormBuilder
import app.state.AdsQuery
import app.state.ProfileUpdate
import app.suggestions.CategorySuggestion
import app.suggestions.Suggestions
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.api.ApiAd
import cz.alrenex.bazos.model.api.ApiDescription
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.api.mapToDomainException
import cz.alrenex.bazos.model.api.mappers.ApiAdMapper
import cz.alrenex.bazos.model.api.mappers.ApiAgentMapper
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper
import cz.alrenex.bazos.model.api.mappers.ApiSectionMapper
import cz.alrenex.bazos.model.api.mappers.ApiZipGeocodeMapper
import cz.alrenex.bazos.model.api.request.AdResponseRequest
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
import cz.alrenex.bazos.model.api.response.RatingResponse
import cz.alrenex.bazos.model.api.response.StatusResponse
import cz.alrenex.bazos.model.api.response.TokenResponse
import cz.alrenex.bazos.model.api.suggestions.SuggestionsParams
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.EmailId
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.ReportReason
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.add.TempAd
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.format.DateTimeFormatter
import search.SearchQueryBuilder
import java.io.File
import java.net.URI
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implements ApiInteractor on top of ApiDescription. Most ad lists go through mapAds, so they
 * share one mapper and one date format.
 */
class BazosAdRepository(
    val selectedCountry: Country,
    val api: ApiDescription,
    val deviceIds: PreferencesStore,
    val queryFormatter: SearchQueryBuilder,
    val realEstateTypeMapper: ApiRealEstateTypeMapper,
    val agentMapper: ApiAgentMapper,
    val adMapper: ApiAdMapper,
    val zipGeocodeMapper: ApiZipGeocodeMapper,
    val sectionMapper: ApiSectionMapper
) : ApiInteractor {

    override fun login(code: String, phoneNumber: String): Single<TokenResponse> {
        return api.validateCode(ValidatePhoneRequest(code, phoneNumber))
    }

    /**
     * A missing email or phone goes out as an empty string, not an omitted value. This call parses
     * dates with the HTTP date formatter instead of the mapAds default.
     */
    override fun getAdsByQuery(query: AdsQuery): Single<List<Ad>> {
        return mapAds(
            api.deletedAds(
                query.email?.value.orEmpty(),
                query.phoneNumber?.value.orEmpty(),
                query.update.option.value,
                query.update.flag.value
            ),
            dateFormatter = AppConstants.httpDateFormatter
        )
    }

    override fun searchAdsWithFilters(
        filters: Filters,
        offset: Int,
        limit: Int,
        latitude: Double?,
        longitude: Double?
    ): Single<List<Ad>> {
        // offset and limit are always sent. Every other key is added only when its value is
        // present, so an unset filter leaves the key out instead of sending an empty value.
        val query = mutableMapOf(
            "offset" to offset.toString(),
            "limit" to limit.toString()
        )

        // distance is sent only together with zip_code. A radius without a zip code is dropped.
        filters.zipGeoCode?.let {
            query["zip_code"] = it.zip.toString()
            query["distance"] = filters.radius.toString()
        }

        // buildQuery may return null, and then no text query is sent.
        queryFormatter.buildQuery(filters.searchOptions)?.let {
            query["query"] = it
        }

        filters.section?.let {
            query["section"] = it.id.idValue
        }

        filters.category?.let {
            query["category"] = it.id
        }

        filters.priceFrom?.let {
            query["price_from"] = it.toString()
        }

        filters.priceTo?.let {
            query["price_to"] = it.toString()
        }

        // The mapper may return null for a real estate type, and then no type filter is sent.
        realEstateTypeMapper.mapToApiRealEstateType(filters.realEstateType)?.let {
            query["type"] = it.serializedValue
        }

        // Latitude and longitude are checked separately, so one can be sent without the other.
        latitude?.let {
            query["latitude"] = it.toString()
        }
        longitude?.let {
            query["longitude"] = it.toString()
        }

        filters.agentId?.let {
            query["agent_id"] = it.toString()
        }

        // sort is always sent, even when no other filter is set.
        query["sort"] = filters.sort.apiValue

        return mapAds(api.filterAds(query))
    }

    override fun getSuggestions(suggestionsParams: SuggestionsParams): Single<Suggestions> {
        val query = mutableMapOf(
            "limit" to suggestionsParams.limit.toString(),
            "offset" to suggestionsParams.offset.toString(),
            "query" to suggestionsParams.query
        )

        suggestionsParams.sectionId?.let {
            query["section"] = it
        }

        suggestionsParams.categoryId?.let {
            query["category"] = it
        }

        // Sections come first, then categories, each category carrying its parent section.
        return api.searchSuggestions(query).map {
            Suggestions(
                it.sections.orEmpty().map { section -> CategorySuggestion(section.id, section.name, null) } +
                    it.categories.orEmpty().map { category ->
                        CategorySuggestion(category.id?.toString(), category.name, CategorySuggestion(category.parentSectionId, category.parentSectionName, null))
                    },
                it.keywords.orEmpty().map { keyword -> keyword.keyword }
            )
        }
    }

    override fun updateAdStatus(
        adId: Int,
        reason: ReportReason,
        description: String
    ): Single<StatusResponse> {
        // Every reason other than WRONG_CATEGORY is reported as SPAM.
        return api.reportAd(
            MarkAdRequest(
                adId.toString(),
                if (reason == ReportReason.WRONG_CATEGORY) "WRONG_CATEGORY" else "SPAM",
                description
            )
        )
    }

    /**
     * The error handler runs before the reply mapping, so it covers only failures of the request
     * itself. Errors thrown by the mapping still propagate.
     */
    override fun getPhoneNumber(adId: String, phoneId: Phone.Id): Single<Phone.Number> {
        return api.getAdPhoneNumber(adId, phoneId.value)
            .applyErrorHandler()
            .map { Phone.Number(it.phone) }
    }

    override fun submitVerification(
        adId: String,
        email: String,
        body: String
    ): Single<StatusResponse> {
        return api.respondToAd(
            AdResponseRequest(adId, email, body)
        )
    }

    override fun resetPassword(pushToken: String): Single<StatusResponse> {
        // getDeviceId must return a value, because the non-null assertion below throws
        // NullPointerException before any request is made.
        val deviceId = deviceIds.getDeviceId()
        return api.setPushToken(PushTokenRequest(deviceId!!, pushToken))
    }

    override fun getZipGeoCodes(query: String): Single<List<ZipGeoCode>> {
        return api.suggestLocation(query).map { zipGeocodeMapper.mapToZipGeocodes(it) }
    }

    fun Single<ApiAd>.mapAd(): Single<Ad> = map { adMapper.mapToAd(it, selectedCountry, AppConstants.dateTimeFormatter) }

    fun Single<AgentActivationResponse>.mapAgentActivation(): Single<AgentActivation> =
        map { agentMapper.mapToAgentActivation(it, selectedCountry) }

    override fun followAgent(id: AgentCompositeId): Completable =
        api.deleteAgent(id.serverId)
            .onErrorResumeNext { Completable.error(mapToDomainException(it)) }
            .subscribeOn(Schedulers.io())


    override fun saveAgent(request: AgentActivationStateRequest): Single<AgentActivation> {
        return agentMapper.mapToApiAgentActivationStateRequest(request).let { activationRequest ->
            api.updateAgentActivationState(activationRequest)
                .mapAgentActivation()
                .applyErrorHandler<AgentActivation>()
                .subscribeOn(Schedulers.io())
        }
    }

    override fun getAgentDetails(id: AgentCompositeId): Single<AgentBasicData> {
        return api.getAgent(id.serverId)
            .applyErrorHandler()
            .map { agentMapper.mapToAgentBasicData(it) }
    }

    override fun checkForConfirmedPhone(phone: String): Single<TokenResponse> {
        return api.checkForConfirmedPhone(phone)
    }

    /**
     * Replaces any upstream error with the same error mapped to a domain exception. Only errors
     * raised before this point are covered.
     */
    fun <T : Any> Single<T>.applyErrorHandler(): Single<T> =
        onErrorResumeNext { Single.error(mapToDomainException(it)) }

    override fun createAgent(request: CreateAgentRequest): Single<AgentActivation> {
        return api.editAgent(agentMapper.mapToApiCreateAgentRequest(request))
            .applyErrorHandler()
            .mapAgentActivation()
    }

    override fun updateAgent(request: CreateAgentRequest): Single<AgentActivation> {
        return api.createAgent(agentMapper.mapToApiCreateAgentRequest(request))
            .applyErrorHandler()
            .mapAgentActivation()
    }

    override fun getCategories(id: String): Single<List<Category>> {
        return api.categories(id)
            .applyErrorHandler<List<Category>>()
    }

    override fun getAdsById(ids: List<Int>): Single<List<Ad>> {
        // Ids are sent as strings. An empty list still makes the request.
        return mapAds(api.getAdsById(ids.map {
            it.toString()
        }))
    }

    override fun getSectionsSortedFromApi(): Single<List<Section>> {
        // orderFromApi is the position in the list as received; e.g. the third section gets 2.
        return api.getSectionsSortedFromApi()
            .map { it.map { section -> sectionMapper.mapToSection(section, selectedCountry) } }
            .map { it.mapIndexed { index, section -> Section.copy(section, null, null, null, null, index, null, 0x2F) } }

    }

    override fun removeFavoriteAd(userId: String, feedback: String): Completable {
        return api.sendFeedback(RateFeedbackRequest(userId, feedback))
    }

    override fun getRecentAds(query: AdsQuery): Single<List<Ad>> {
        val searchOptions = query.update
        // The first component of the update is sent as offset and the second as limit.
        val (option, flag) = searchOptions
        val queryMap = mutableMapOf(
            "offset" to option.value.toString(),
            "limit" to flag.value.toString()
        )
        // Identity keys are optional. With none set, the request carries only paging.
        query.emailId?.let {
            queryMap["email_id"] = it.value
        }
        query.email?.let {
            queryMap["email"] = it.value
        }
        query.phoneNumber?.let {
            queryMap["phone"] = it.value
        }
        query.phoneId?.let {
            queryMap["phone_id"] = it.value
        }
        return mapAds(api.filterAds(queryMap))
    }

    override fun addFavoriteAds(request: FavoriteAdsRequest): Completable {
        return api.addFavoriteAd(request)
    }

    override fun rateUser(request: RatingRequest): Single<StatusResponse> {
        return api.postRating(request)
    }

    override fun createAd(ad: TempAd, lng: LatLng): Single<Ad> {
        val adFormBuilder = AdFormBuilder(
            realEstateTypeMapper, ad, lng
        )
        // build() fills params, so it must run before params is read.
        adFormBuilder.build()
        @Suppress("UNCHECKED_CAST")
        val Form = adFormBuilder.params as HashMap<String, FormPart>
        // code is added only when the temporary ad has one.
        ad.code?.let { Form.put("code", FormPart.TextPart(it)) }
        // Text parts go out as plain text, all other parts as JPEG files
        return api.insertAd(HashMap(Form.mapValues<String, FormPart, RequestBody> {
            when (it.value) {
                is FormPart.TextPart ->
                    (it.value.content
                            .toRequestBody("text/plain".toMediaTypeOrNull()))
                else ->
                    File(URI(it.value.content)).asRequestBody("image/jpeg".toMediaTypeOrNull())
            }
        })).mapAd()
    }

    override fun updateAd(ad: TempAd, lng: LatLng): Single<Ad> {
        val adFormBuilder = AdFormBuilder(
            realEstateTypeMapper, ad, lng
        )
        adFormBuilder.build()
        @Suppress("UNCHECKED_CAST")
        val Form = adFormBuilder.params as HashMap<String, FormPart>
        // ad_id is put after build(), so it replaces any entry under that key.
        Form["ad_id"] = FormPart.TextPart(ad.id.toString())
        // original_password is sent only when the temporary ad carries it.
        ad.originalPassword?.let {
            Form["original_password"] = FormPart.TextPart(it)
        }
        // Text parts go out as plain text, all other parts as JPEG files
        return api.editAd(
            ad.id.toString(), HashMap(Form.mapValues<String, FormPart, RequestBody> {
                when (it.value) {
                    is FormPart.TextPart ->
                        (it.value.content
                                .toRequestBody("text/plain".toMediaTypeOrNull()))
                    else ->
                        File(URI(it.value.content)).asRequestBody("image/jpeg".toMediaTypeOrNull())
                }
            })
        ).mapAd()
    }

    override fun getSections(): Single<List<Section>> {
        // alphabetOrder is the list position, so the input must already be in alphabetical
        // order; e.g. [A, B, C] gets 0, 1, 2.
        return api.getSectionsSortedAlphabetically()
            .map { it.map { section -> sectionMapper.mapToSection(section, selectedCountry) } }
            .map { it.mapIndexed { index, section -> Section.copy(section, null, null, null, null, null, index, 0x1F) } }
    }

    override fun getAd(id: Int, code: String): Single<Ad> {
        return api.activateAd(
            id,
            code
        )
            .mapAd()
    }

    override fun getBraneTec(
        agentCompositeId: AgentCompositeId,
        offset: Int,
        limit: Int
    ): Single<List<Ad>> {
        // agent_id is the server part of the composite id.
        val query = mapOf(
            "offset" to offset.toString(),
            "limit" to limit.toString(),
            "agent_id" to agentCompositeId.serverId.toString()
        )
        return mapAds(api.filterAds(query))
    }

    override fun searchAds(update: ProfileUpdate): Single<List<Ad>> {
        return mapAds(
            api.getFavoriteAds(
            suffixUuid = true,
            offset = update.option.value,
            limit = update.flag.value
            )
        )
    }

    override fun getRatings(
        emailId: EmailId?,
        email: Email?,
        number: Phone.Number?,
        id: Phone.Id?,
        update: ProfileUpdate
    ): Single<List<RatingResponse>> {
        // Paging comes from the update's values. Each identity key is added only when non-null,
        // and any combination may be sent.
        val queryMap = mutableMapOf(
            "offset" to update.option.value.toString(),
            "limit" to update.flag.value.toString()
        )
        emailId
            ?.let {
                queryMap["email_id"] = it.value
            }
        number
            ?.let {
                queryMap["phone"] = it.value
            }
        id
            ?.let {
                queryMap["phone_id"] = it.value
            }
        email
            ?.let {
                queryMap["email"] = it.value
            }
        return api.ratingsOfUser(queryMap)
    }

    override fun setAdVisibility(adId: Int, code: String?): Single<StatusResponse> {
        return api.removeAd(adId.toString(), code)
    }

    /**
     * featured may be null and is passed to the call unchanged.
     */
    override fun setAdFeatured(adId: Int, featured: Boolean?, code: String?): Single<Ad> {
        return api.getAdDetail(adId.toString(), featured, code).mapAd()
    }

    override fun topAd(request: TopAdRequest): Single<Unit>{
        return api.topAd(request)
    }

    override fun getUserAds(similarAdId: Int): Single<List<Ad>> {
        // Fixed first page of at most 6 ads, selected by similar_ad_id.
        val query = mapOf(
            "offset" to "0",
            "limit" to "6",
            "similar_ad_id" to similarAdId.toString()
        )
        return mapAds(api.filterAds(query))
    }

    override fun logout(phone: String): Single<StatusResponse> {
        return api.confirmPhone(ConfirmPhoneRequest(phone))
    }

    override fun removeFavoriteAds(request: FavoriteAdsRequest): Completable {
        return api.deleteFavoriteAd(request)
    }

    override fun getAgents(): Single<List<AgentBasicData>> {
        return api.getAgents()
            .map { agentMapper.mapToAgentBasicDataList(it) }
            .applyErrorHandler<List<AgentBasicData>>()
            .subscribeOn(Schedulers.io())
    }

    override fun promoteAd(id: Int, code: String): Single<Unit>{
        return api.topAd(
            TopAdCodeRequest(adId = id, code = code)
        )
    }

    /**
     * Coordinates are sent as Double.toString decimal strings, for example 50.08 and 14.42.
     */
    override fun getZipGeoCodesNear(lng: LatLng): Single<List<ZipGeoCode>> {
        return api.geocodeZIP(
            lng.latitude.toString(),
            lng.longitude.toString()
        ).map { zipGeocodeMapper.mapToZipGeocodes(it) }
    }

    /**
     * Defaults to the general date-time formatter. getAdsByQuery passes the HTTP date formatter
     * instead.
     */
    fun mapAds(
        ads: Single<List<ApiAd>>,
        dateFormatter: DateTimeFormatter = AppConstants.dateTimeFormatter
    ): Single<List<Ad>> =
        ads.map { adMapper.mapToAds(it, selectedCountry, dateFormatter) }

}
