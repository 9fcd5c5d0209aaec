/*
 * Two-argument view callback that shows the held ad on the first view and then hides its loading
 * indicator.
 */
package app.ad.validation

import cz.alrenex.bazos.model.domain.Ad
import kotlin.jvm.internal.Lambda

class AdDisplayAction(val ad: Ad) : Lambda<Unit>(2), Function2<AddAdView, AddAdView, Unit> {
    override fun invoke(view: AddAdView, target: AddAdView) {
        view.apply {
            showAd(ad)
            hideLoading()
        }
    }
}
