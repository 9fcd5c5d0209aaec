/*
 * Turns ad callbacks from the user-ads list into presenter view actions, picking one of two
 * behaviours by the kind fixed at construction. Kind 0 opens a dialog for the ad and logs an
 * analytics event. Any other kind may show the ad's count and yields false.
 */
package app.profile

import kotlin.jvm.functions.Function1 as OneArgFunction
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.profile.UserAdsPresenter

class AdActionHandler(owner: UserAdsFragment, kind: Int) : OneArgFunction<Any, Any> {

    private val owner: UserAdsFragment
    private val kind: Int

    init {
        this.owner = owner
        this.kind = kind
    }

    override fun invoke(value: Any): Any {
        when(kind) {
            0 -> {
                // Archived ads offer to restore the ad. Active ads open the detail screen.
                if (owner.presenter.isArchive)
                    // The value is cast to Ad, so any other argument throws ClassCastException.
                    owner.presenter.onViewReady { showRemoveDialog(value as Ad) }
                else
                    owner.presenter.onViewReady { showAdDialog(value as Ad) }
                owner.faTracker.trackEvent(AnalyticsEvent.USER_PROFILE_ADS_AD_DETAIL, null)
                return Unit
            }
            else -> {
                // The cast is needed to read userEntity and throws if the owner's presenter is
                // another type.
                val presenter = owner.presenter as UserAdsPresenter
                // Only the owner's own, non-archived list acts here; every other case returns
                // false without showing anything.
                if (!presenter.isArchive && presenter.userEntity.profileMode == ProfileFragment.PROFILE_MODE_OWN) {
                    presenter.onViewReady { showAdsCount((value as Ad).id) }
                }
                return false
            }
        }
    }
}
