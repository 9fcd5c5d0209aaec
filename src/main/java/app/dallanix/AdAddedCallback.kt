/*
 * Receives Rx results for an AdAddedPresenter: kind 0 subscribes the presenter's ad observable to
 * AdDeliveryHandler, and any other kind stores the output as presenter.ad.
 */
package app.dallanix

import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.added.AdAddedPresenter
import app.defaults.DefaultStateOne

import io.reactivex.functions.Consumer

class AdAddedCallback(val presenter: AdAddedPresenter, val kind: Int) : Consumer<Any?> {
    override fun accept(output: Any?) {
        when (kind) {
            0 -> {
                output as DefaultStateOne
                // If there is no observable, nothing is subscribed.
                presenter.createAdObservable()?.let {
                    with(presenter) { it.subscribeDelivery(AdDeliveryHandler.INSTANCE::invoke) }

                }
            }
            else -> presenter.ad = output as Ad
        }
    }
}
