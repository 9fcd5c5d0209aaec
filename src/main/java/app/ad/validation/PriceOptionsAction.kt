/*
 * View callback that fills the price selector with one option per price type, labelled from
 * resources and marked selected when it matches the current ad's type.
 */
package app.ad.validation

import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.add.AddAdPresenter
import cz.alrenex.bazos.screens.add.currentAd
import cz.alrenex.bazos.screens.dialogs.options.Option
import kotlin.jvm.internal.Lambda

class PriceOptionsAction(val presenter: AddAdPresenter) : Lambda<Unit>(2), Function2<AddAdView, AddAdView, Unit> {
    override fun invoke(view: AddAdView, target: AddAdView) {
        view.setOptions(
            Ad.Price.PriceType.values().map {
                // id is the enum ordinal, so ids follow declaration order.
                Option(
                    id = it.ordinal,
                    text = presenter.resourceRetriever.getString(it.label.resId),

                    selected = it == presenter.currentAd.priceType
                )
            }.toTypedArray()
        )
    }
}
