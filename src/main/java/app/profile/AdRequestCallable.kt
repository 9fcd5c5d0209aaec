package app.profile

import app.rx.applySchedulers
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/**
 * The request on one ad of the user's profile, built when subscribed so a retry after the
 * password dialog sends the password given there: kind 0 restores an archived ad (PUT
 * ad-activate.php), kind 1 deletes an ad (DELETE ad-remove.php).
 */
class AdRequestCallable(
    private val presenter: UserAdsPresenter,
    private val adId: Int,
    private val kind: Int
) : Callable<SingleSource<Any>> {

    override fun call(): SingleSource<Any> {
        val request: Single<out Any> = if (kind == 0) {
            presenter.apiInteractor.getAd(adId, presenter.password)
        } else {
            presenter.apiInteractor.setAdVisibility(adId, presenter.password)
        }
        return request.map { it as Any }.applySchedulers()
    }
}
