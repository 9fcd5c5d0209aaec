/*
 * Implements ProfileRemoteDataSource on top of profileApiDescription, sharing one mapper between
 * both calls. addRating turns the sender profile, recipient, message and type into a request
 * object and sends it. getRatings builds a query map of pagination values plus either contact or
 * id filters, calls the API, and maps each returned item back through the same mapper.
 */
package cz.alrenex.bazos.newstructure.feature.profile.data.retrofit

import source.GetRatingsQuery
import source.ProfileRemoteDataSource
import model.UserRating
import rating.RatingType
import cz.alrenex.bazos.newstructure.feature.profile.domain.GetUserRatingsRequest
import cz.alrenex.bazos.newstructure.feature.profile.domain.Profile
import cz.alrenex.bazos.newstructure.feature.profile.domain.UserProfileEntity
import util.putIfPresent

internal class ProfileRemoteDataSourceImpl(
    private val profileApiDescription: ProfileApiDescription,
) : ProfileRemoteDataSource {
    private val apiRatingRequestMapper = ApiRatingRequestMapper()

    override suspend fun addRating(
        fromUser: Profile,
        toUser: UserProfileEntity,
        message: String,
        type: RatingType,
    ) {
        val apiRatingRequest = apiRatingRequestMapper.map(fromUser, toUser, message, type)
        profileApiDescription.addRating(apiRatingRequest)
    }

    override suspend fun getRatings(query: GetRatingsQuery): List<UserRating> {
        // LinkedHashMap keeps keys in insertion order: offset, limit, then the filters.
        val getRatingsQueryMap = LinkedHashMap<String, String>()
        getRatingsQueryMap.put("offset", query.pagination.offset.value.toString())
        getRatingsQueryMap.put("limit", query.pagination.limit.value.toString())
        // Contact lookups send raw email and phone, while id lookups send email_id and phone_id
        // instead.
        when (val request = query.request) {
            is GetUserRatingsRequest.ByContact -> {
                getRatingsQueryMap.putIfPresent("email", request.email?.value)
                getRatingsQueryMap.putIfPresent("phone", request.phoneNumber?.value)
            }

            is GetUserRatingsRequest.ByIds -> {
                getRatingsQueryMap.putIfPresent("email_id", request.emailId?.value)
                getRatingsQueryMap.putIfPresent("phone_id", request.phoneId?.value)
            }
        }

        // mapNotNull drops any item the mapper turns into null, so the result can be shorter than
        // the returned page.
        return profileApiDescription.getRatings(getRatingsQueryMap).mapNotNull {
            apiRatingRequestMapper.map(it)
        }
    }
}
