/*
 * Runs once the profile view is ready: hides progress, renders the presenter's stored reviews with
 * the flag false, then queues RatingListUpdater via onViewReady.
 */
package app.rating

import cz.alrenex.bazos.screens.profile.rating.RatingPresenter
import app.profile.ProfileView

class RatingReadyAction(
	private val presenter: RatingPresenter,
) : Function2<ProfileView, ProfileView, Unit> {
	override fun invoke(
		v1: ProfileView,
		v2: ProfileView,
	) {
		v1.showProgress(false)
		presenter.renderRatings(v1, presenter.reviews, false)
		presenter.onViewReady {
			RatingListUpdater(
				presenter,
			)(this, it)
		}
	}
}
