package app.profile

import app.events.RefreshAdsForProfileEvent
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import io.reactivex.functions.Consumer

/**
 * type picks the branch in d; any value other than 0 to 4 is handled as a failed deletion, so
 * value must then be a Throwable.
 */
class AdsLoadCallback(
    val presenter: UserAdsPresenter,
    val type: Int
) : Consumer<Any> {

    override fun d(value: Any) {
        when (type) {
            // RefreshAdsForProfileEvent received
            0 -> {
                presenter.resetAds()
            }
            // AdsChangedEvent received
            1 -> {
                presenter.resetAds()
            }
            // Ad request succeeded
            2 -> {
                presenter.onViewReady(action = AdUpdatedAction)
                val bus = presenter.bus
                val event = RefreshAdsForProfileEvent()
                bus.subject.onNext(event)
                // Also stored as a sticky event, so subscribers that attach later still receive
                // the latest refresh.
                bus.stickyEvents[RefreshAdsForProfileEvent::class.java] = event
            }
            // Ad request failed
            3 -> {
                // Throws ClassCastException if the failure value is not a Throwable.
                val error = value as Throwable
                error.printStackTrace()
                presenter.onViewReady(action = AdUpdateErrorAction(error))
            }
            // Deletion succeeded
            4 -> {
                presenter.onViewReady(action = DeleteAdFinishedAction)
                presenter.resetAds()
            }
            // Deletion failed
            else -> {
                val error = value as Throwable
                error.printStackTrace()
                presenter.onViewReady(action = DeleteAdErrorAction(error))
            }
        }
    }

}
