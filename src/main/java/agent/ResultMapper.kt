/*
 * ResultMapper gathers twenty shared mapping functions, one per companion constant, each with its
 * own index that apply dispatches on. Each branch casts item to the type it expects, so a
 * mismatched value throws ClassCastException. Indexes 3, 8, 14 and 15 ignore item and return fixed
 * values. Indexes 9, 11, 13, 16, 17 and 18 and the else branch return item as a String.
 */
package agent

import android.location.Location
import androidx.work.ListenableWorker
import app.agent.AgentActivation
import app.agent2.AgentComparator
import app.answers.toAnswer
import app.common2.Event
import app.common2.Optional
import app.helpers.toAdModel
import app.state.ContactedAd
import cz.alrenex.bazos.model.api.mapToDomainException
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Latitude
import cz.alrenex.bazos.model.domain.Longitude
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter
import db.model.DbContactedAd
import db.model.DbFavoriteAd
import db.model.toDomainCountry
import functional.n_2

/** Mapping function for reactive chains; [index] selects the mapping that [apply] performs. */
class ResultMapper(val index: Int) : n_2<Any, Any> {

    companion object {
        val FIRST_OR_EMPTY = ResultMapper(0)

        val TO_CONTACTED_ADS = ResultMapper(1)

        val TO_FAVORITE_ADS = ResultMapper(2)

        val EMPTY_ON_ERROR = ResultMapper(3)

        val WITH_ALPHABET_ORDER = ResultMapper(4)

        val TO_DOMAIN_ERROR = ResultMapper(5)

        val TO_LAT_LNG = ResultMapper(6)

        val SORT_AGENTS = ResultMapper(7)

        val WORKER_RESULT_ON_ERROR = ResultMapper(8)

        val INPUT_TO_STRING = ResultMapper(9)

        val TO_ANSWER = ResultMapper(10)

        val FILTER_TO_STRING = ResultMapper(11)

        val TO_LOCATION_SUGGESTIONS = ResultMapper(12)

        val QUERY_TO_STRING = ResultMapper(13)

        val POSITIVE_RATING = ResultMapper(14)

        val NEGATIVE_RATING = ResultMapper(15)

        val RATING_TEXT_TO_STRING = ResultMapper(16)

        val TITLE_TO_STRING = ResultMapper(17)

        val DESCRIPTION_TO_STRING = ResultMapper(18)

        val REPORT_TO_STRING = ResultMapper(19)
    }

    override fun apply(item: Any): Any {
        when (index) {
            0 -> {
                val list = item as List<*>
                // For example, [a, b] becomes Optional(a), and an empty list becomes
                // Optional(null) instead of throwing.
                return if (list.isEmpty()) Optional(null) else Optional(list.first())
            }
            // Each database row keeps its adId and addedAt, and its apiEndpoint is converted to a
            // domain country.
            1 -> return (item as List<DbContactedAd>).map {
                ContactedAd(it.adId, it.apiEndpoint.toDomainCountry(), it.addedAt)
            }
            2 -> return (item as List<DbFavoriteAd>).map { it.toAdModel() }
            // Any input, including an error, maps to an empty Optional.
            3 -> return Optional(null)
            // The lambda's index shadows the class field, so alphabetOrder is the position in the
            // incoming list. For example, the first section gets 0.
            4 -> return (item as List<Section>).mapIndexed { index, section ->
                section.copy(alphabetOrder = index)
            }
            5 -> return pc.d_2((item as Throwable).mapToDomainException())
            // Latitude and longitude are read from the Android Location and wrapped in their
            // domain types.
            6 -> with((item as Location)) {
                return LatLng(Latitude(latitude), Longitude(longitude))
            }
            // sortedWith returns a new list ordered by AgentComparator, and the input list is left
            // unchanged.
            7 -> return ((item as List<AgentActivation>).sortedWith(AgentComparator()))
            8 -> return uc.k_2(ListenableWorker.a_2.b_2())
            9 -> return (item as CharSequence).toString()
            10 -> return (item as Event.Data).toAnswer()
            11 -> return (item as CharSequence).toString()
            12 -> return LocationSuggestPresenter.toSuggestions(item as List<*>)
            13 -> return (item as CharSequence).toString()
            14 -> return "positive"
            15 -> return "negative"
            16 -> return (item as CharSequence).toString()
            17 -> return (item as CharSequence).toString()
            18 -> return (item as CharSequence).toString()
            else -> return (item as CharSequence).toString()
        }
    }
}
