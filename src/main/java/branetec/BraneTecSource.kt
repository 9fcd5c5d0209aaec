/*
 * Loads one page of an agent's ads and shows it together with that agent's latest data. create
 * requests 20 ads at offset*20, turns the result into a load state and combines it with
 * minimalDataStream. It then delivers each state and data pair to the view through the presenter's
 * latest-cache delivery. Each delivery updates the presenter's deactivationDate and reloading flag
 * before the view is refreshed.
 */
package branetec

import app.agent.AgentMinimalData
import app.common2.Optional
import app.core.AppConstants
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import factories.Factory
import org.threeten.bp.Instant
import app.rx.applySchedulers
import rxutils.replayLatest
import app.state.LoadState

class BraneTecSource(
		private val presenter: BraneTecPresenter,
		private val compositeId: AgentCompositeId,
		private val minimalDataStream: Observable<Optional<AgentMinimalData>>
) : Factory<Disposable> {

	/**
	 * The returned Disposable is the only handle on this subscription.
	 */
	override fun create(): Disposable {
		val adsResult = with(presenter) {
			// The page size is 20. For example, an offset of 2 requests items 40 to 59.
			apiInteractor
					.getBraneTec(this@BraneTecSource.compositeId, offset * 20, 20)
					.bindAdsResult()
					.withErrorHandling()
					.toAdsState()
					.applySchedulers()
		}

		// pairs the ads state with the latest agent data
		val combiner = BiFunction<Any, Optional<AgentMinimalData>, Pair<Any, Optional<AgentMinimalData>>> { state, data -> state to data }

		// combineLatest emits only after both streams have produced a value, and then again on
		// each new value from either one.
		val latest = Observable.combineLatest(adsResult, minimalDataStream, combiner).replayLatest()

		return with(presenter) { latest.deliverLatestCache().subscribeDelivery({ view, second -> with(view) {
			// Taken from the agent data's lastSeen, and null when the Optional holds no value.
			presenter.deactivationDate = second.second.value?.lastSeen
			presenter.reloading = false

			if (isRefreshing) {
				isRefreshing = false
			}

			presenter.onViewReady { TitleUpdateAction(second as Pair<LoadState<List<Ad>>, Optional<AgentMinimalData>>).invoke(this, it) }

			// Epoch milliseconds are formatted with the app's date formatter, and null is passed
			// when there is no date.
			showAds(presenter.ads, presenter.deactivationDate?.let {
				AppConstants.dateTimeFormatter.format(Instant.ofEpochMilli(it.time))
			})

			setLoading(false)
			setEndReached(presenter.endReached)

			val state = second.first
			// The ads are already shown by this point, so an error only adds a snackbar on top of
			// the current list.
			if (state is LoadState.Error) {
				state.error.printStackTrace()
				showSnack(R.string.favorites_error)
			}
		}}) }
	}

}
