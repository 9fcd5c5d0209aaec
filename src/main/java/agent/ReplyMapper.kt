/*
 * ReplyMapper gathers twenty-four shared mapping functions, one per companion constant, each a
 * ReplyMapper with its own index. apply dispatches on that index and casts item to the type its
 * branch expects, so passing the wrong kind of value throws ClassCastException. Some branches
 * ignore item and return a constant or a failing Single. Several branches differ only in name and
 * return item as a String.
 */
package agent

import app.agent.AgentActivation
import app.common2.Optional
import app.contacted.NewestFirstComparator
import app.errors.DataUnavailableException
import app.helpers.toAdModel
import app.library.toSection
import app.state.ContactedAd
import app.state.LoadState
import cz.alrenex.bazos.model.api.mapToDomainException
import cz.alrenex.bazos.model.api.response.PhoneNumberResponse
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.filters.suggestions.BaseSuggestionsFragment
import db.model.DbContactedAd
import db.model.DbFavoriteAd
import db.model.DbSection
import db.model.toDomainCountry
import functional.n_2
import io.reactivex.Single

/** Mapping function for reactive chains; [index] selects the mapping that [apply] performs. */
class ReplyMapper(val index: Int) : n_2<Any, Any> {

    companion object {
        val TO_CONTACTED_AD = ReplyMapper(0)

        val TO_OPTIONAL_FAVORITE_AD = ReplyMapper(1)

        val TO_SECTION = ReplyMapper(2)

        val TO_DOMAIN_ERROR = ReplyMapper(3)

        val WITH_API_ORDER = ReplyMapper(4)

        val TO_PHONE_NUMBER = ReplyMapper(5)

        val UNAVAILABLE_ON_ERROR = ReplyMapper(6)

        val COMPLETE_ON_ERROR = ReplyMapper(7)

        val COMPLETE_ON_RESULT = ReplyMapper(8)

        val FIRST_ZIP_GEO_CODE = ReplyMapper(9)

        val ZIP_TO_STRING = ReplyMapper(10)

        val TO_AGENT_ID = ReplyMapper(11)

        val TO_LOADED = ReplyMapper(12)

        val TEXT_TO_STRING = ReplyMapper(13)

        val EMAIL_TO_STRING = ReplyMapper(14)

        val MESSAGE_TO_STRING = ReplyMapper(15)

        val TO_NEWEST_CONTACTED_ADS = ReplyMapper(16)

        val NAME_TO_STRING = ReplyMapper(17)

        val TO_QUERY = ReplyMapper(18)

        val QUERY_TO_STRING = ReplyMapper(19)

        val NEUTRAL_RATING = ReplyMapper(20)

        val TO_UNIT = ReplyMapper(21)

        val TITLE_TO_STRING = ReplyMapper(22)

        val DESCRIPTION_TO_STRING = ReplyMapper(23)
    }

    override fun apply(item: Any): Any {
        // Indexes 13, 14, 15, 17, 19 and 22 and the else branch all perform the same
        // CharSequence-to-String conversion. The else branch serves DESCRIPTION_TO_STRING (23) and
        // also any index outside 0..23.
        when (index) {
            0 -> with(item as DbContactedAd) {
                return ContactedAd(adId, apiEndpoint.toDomainCountry(), addedAt)
            }
            1 -> return Optional((item as DbFavoriteAd).toAdModel())
            2 -> return (item as DbSection).toSection()
            // The mapped exception is returned inside a failing Single rather than thrown, so the
            // branch's result is itself a stream value.
            3 -> return Single.error<Any>((item as Throwable).mapToDomainException())
            // The lambda's index parameter shadows the class field, so orderFromApi is the
            // section's position in the incoming list. For example, the third section gets 2.
            4 -> return (item as List<Section>).mapIndexed { index, section ->
                section.copy(orderFromApi = index)
            }
            5 -> return Phone.Number((item as PhoneNumberResponse).phone)
            // Index 6 ignores item entirely and always yields a Single failing with
            // DataUnavailableException.
            6 -> return Single.error<Any>(DataUnavailableException())
            // Indexes 7 and 8 both ignore item and return the same value.
            7 -> return pc.c_2.o
            8 -> return pc.c_2.o
            // Only the first element is used, so an empty list throws IndexOutOfBoundsException.
            9 -> return (item as List<*>)[0] as ZipGeoCode
            10 -> return (item as CharSequence).toString()
            11 -> {
                // item must be an Optional whose value is an AgentActivation or null. The result
                // is an empty Optional when either the agent or its compositeId is null.
                val agent = (item as Optional<*>).value as AgentActivation?
                return agent?.compositeId?.let { Optional(it) } ?: Optional(null)
            }
            12 -> return LoadState.Loaded(item as List<*>)
            13 -> return (item as CharSequence).toString()
            14 -> return (item as CharSequence).toString()
            15 -> return (item as CharSequence).toString()
            // The pairs are sorted with NewestFirstComparator before the second component is
            // dropped, so the returned ads keep that sorted order.
            16 -> return (item as List<Pair<Ad, *>>).sortedWith(NewestFirstComparator()).map { it.first }
            17 -> return (item as CharSequence).toString()
            18 -> return BaseSuggestionsFragment.toQuery(item as CharSequence)
            19 -> return (item as CharSequence).toString()
            // The item is ignored, and the result is always the literal "neutral".
            20 -> return "neutral"
            21 -> return (Unit)
            22 -> return (item as CharSequence).toString()
            else -> return (item as CharSequence).toString()
        }
    }
}
