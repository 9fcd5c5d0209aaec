/*
 * One Consumer class serves six Rx and event-bus callbacks, chosen by the type code given at
 * construction. The value is the emitted item, or a Throwable for the failure codes. Success paths
 * mostly end in presenter.resetAds, and failures report through the view once it is ready.
 */
package app.profile

import app.events.RefreshAdsForProfileEvent
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import io.reactivex.functions.Consumer
import cz.alrenex.bazos.R

class AdsLoadCallback(
    val presenter: UserAdsPresenter,
    val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Codes 0 to 4 have their own branches; every other code falls to the deletion-failure
        // branch, which casts value to Throwable.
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
                presenter.onViewReady { setLoading(false) }
                val bus = presenter.bus
                val event = RefreshAdsForProfileEvent()
                // The event is both emitted and stored as sticky under its class, so later readers
                // of stickyEvents also see it; each success replaces the stored one.
                bus.subject.onNext(event)
                bus.stickyEvents[RefreshAdsForProfileEvent::class.java] = event
            }
            // Ad request failed
            3 -> {
                // This cast only holds when the instance is subscribed as an error consumer, where
                // value is always a Throwable.
                val error = value as Throwable
                error.printStackTrace()
                presenter.onViewReady {
                    showSnack(R.string.general_server_error)
                    setLoading(false)
                }
            }
            // Deletion succeeded
            4 -> {
                // The success action is queued for the view before resetAds starts reloading the
                // list.
                presenter.onViewReady { RemovalSuccessAction.INSTANCE(this, it) }
                presenter.resetAds()
            }
            // Deletion failed
            else -> {
                val error = value as Throwable
                error.printStackTrace()
                presenter.onViewReady { RemovalErrorAction(error)(this, it) }
            }
        }
    }

}
