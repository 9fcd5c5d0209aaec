/*
 * Turns a refreshed agent into filter chips and hands them to the presenter. Section, category,
 * real-estate type, price and location can each add one chip. listOfNotNull drops every null, so a
 * missing part adds no chip. The presenter first keeps the list, then runs FilterUpdateAction
 * through onViewReady.
 */
package branetec

import app.agent.AgentBasicData
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.ads.FilterItem
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter
import io.reactivex.functions.Consumer

/**
 * Turns the refreshed agent into the filter chips shown above its ads.
 */
class AgentFiltersConsumer(val presenter: BraneTecPresenter) : Consumer<AgentBasicData> {

    override fun accept(result: AgentBasicData) {
        val detail = result as AgentBasicData?
        val formatter = presenter.adsRepository
        val filters = listOfNotNull(
            detail?.section?.name?.let {
                // The id is the chip's kind followed by its text. For example, a section named
                // "Auto" gives "sectionAuto", so chips of different kinds that share a text keep
                // different ids.
                FilterItem("section$it", it)
            },
            detail?.category?.name?.let {
                FilterItem("category$it", it)
            },
            formatter.createRealEstateFilter(detail?.realEstateType),
            formatter.createPriceFilter(detail?.price?.from, detail?.price?.to),
            detail?.location?.let { loc ->
                val context = formatter.context
                // Post office, followed by the distance when one is set
                loc.postOffice?.let { po ->
                    val subtitle = loc.distance?.let { dist ->
                        ", " + context.getString(R.string.formatter_km, dist.toInt())
                    } ?: ""
                    "$po$subtitle"
                }
            }?.let { text ->
                FilterItem("location$text", text)
            },
        )
        presenter.filters = filters
        presenter.onViewReady { FilterUpdateAction(presenter).invoke(this, it) }
    }
}
