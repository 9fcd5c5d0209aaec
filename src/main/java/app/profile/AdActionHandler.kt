package app.profile

import app.adtype.OneArgFunction
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.profile.UserAdsPresenter

/**
 * kind 0 handles an ad tap. Any other kind handles the second action.
 */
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
                // Archived ads open the detail screen. Active ads open the edit screen.
                if (owner.presenter.isArchive)
                    owner.presenter.onViewReady(action = ShowAdDetail(value as Ad))
                else
                    owner.presenter.onViewReady(action = ShowAdEdit(value as Ad))
                owner.faTracker.trackEvent(AnalyticsEvent.USER_PROFILE_ADS_AD_DETAIL, null)
                return Unit
            }
            else -> {
                // Throws ClassCastException if the owner's presenter is not a UserAdsPresenter.
                val presenter = owner.presenter as UserAdsPresenter
                if (!presenter.isArchive && presenter.userEntity.profileMode == ProfileFragment.PROFILE_MODE_OWN) {
                    presenter.onViewReady(action = FormInputLayout(value as Ad))
                }
                // Returns false whether or not the action ran.
                return false
            }
        }
    }
}
