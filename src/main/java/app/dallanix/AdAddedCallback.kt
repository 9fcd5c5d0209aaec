package app.dallanix

import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.added.AdAddedPresenter
import app.defaults.DefaultStateOne
import functional.ThrowingConsumer

class AdAddedCallback(val presenter: AdAddedPresenter, val kind: Int) : ThrowingConsumer {
    override fun accept(output: Any?) {
        // Kind 0 only checks the output's type and subscribes; any other kind must deliver an Ad.
        when (kind) {
            0 -> {
                output as DefaultStateOne
                presenter.createAdObservable()?.let {
                    presenter.subscribeDelivery(it, { (view, ad) -> view.showAd(ad) })
                }
            }
            else -> presenter.ad = output as Ad
        }
    }
}
