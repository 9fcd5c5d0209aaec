/*
 * Turns the result of an ads load into updates on a ProfileAdsView. For type 1 users it first
 * chooses the empty-list text. It then shows presenter.ads, sends an analytics event for type 2
 * users, refreshes the domain header and resets the end, progress and refresh indicators. It
 * clears presenter.reloading, and clears presenter.isLoading once it has been handled, so a later
 * delivery does not repeat that work.
 */
package app.profile

import androidx.core.os.bundleOf
import app.library.isUserContactable
import app.state.LoadState
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.user.UserEntity
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import cz.alrenex.bazos.screens.profile.type

class AdsDeliveryHandler(
    val presenter: UserAdsPresenter,
    val currentUserEntity: UserEntity
) : Function2<ProfileAdsView, LoadState<*>, Unit> {

    override fun invoke(view: ProfileAdsView, state: LoadState<*>) {
        // Clearing reloading re-enables paging in the fragment's scroll listener, which skips
        // loads while this flag is set.
        presenter.reloading = false

        // setName runs whether or not the list is empty, because showAds decides if the text is
        // visible; for other user types the text is left as it was.
        if (presenter.userEntity.type == 1) {

            if (presenter.isArchive) {
                // In archive mode, a missing saved phone number for the selected country takes
                // precedence over the contactability check.
                val number = presenter.spInteractor.getSavedPhoneNumber(presenter.getSelectedCountry())
                if (number.isNullOrEmpty()) {
                    view.setName(presenter.context.getString(R.string.profile_ads_archive_empty_not_validated_phone))
                } else {
                    if (!currentUserEntity.isUserContactable()) {
                        view.setName(presenter.context.getString(R.string.profile_ads_empty_no_setup))
                    } else {
                        view.setName(presenter.context.getString(R.string.profile_ads_empty))
                    }
                }
            } else {
                if (currentUserEntity.isUserContactable()) {
                    view.setName(presenter.context.getString(R.string.profile_ads_empty))
                } else {
                    view.setName(presenter.context.getString(R.string.profile_ads_empty_no_setup))
                }
            }
        }

        view.showAds(presenter.ads, null)

        // The fragment's onResume sets isLoading, so the analytics event is sent once per resume,
        // on the first delivery after it.
        if (presenter.isLoading) {
            val ads = presenter.ads
            presenter.isLoading = false

            if (presenter.userEntity.type == 2) {
                presenter.faTracker.trackEvent(
                    AnalyticsEvent.USER_ADS_SCREEN,
                    bundleOf("has_results" to (ads.isNotEmpty()).toString())
                )
            }
        }

        presenter.onViewReady { UserDomainAction(presenter)(this, it) }

        view.setEndReached(presenter.endReached)
        view.showProgress(false)
        view.setRefreshing(false)

        // An error still shows whatever ads the presenter holds; the snack is shown on top of that
        // list.
        if (state is LoadState.Error) view.showSnack(R.string.general_server_error)
    }

}
