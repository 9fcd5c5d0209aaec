/*
 * Handles submission of a top-ad voucher code and the typing of that code on the voucher screen.
 * TopAdVoucherCodeConsumer stores each edit in presenter.code and enables submit only for
 * non-empty text. TopAdVoucherConsumer reads that code on submit: mode 0 promotes the existing ad
 * with it, and mode 1 creates a new ad carrying it. Both talk to the view only through
 * presenter.onViewReady.
 */
package app.obnetor

import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter
import app.events.AdInsertedEvent
import app.helpers.registerBindings
import io.reactivex.functions.Consumer
import cz.alrenex.bazos.model.user.copy
import retrofit2.HttpException
import app.rx.observeOnMain
import app.rx.subscribeOnIo

class TopAdVoucherConsumer(private val presenter: TopAdVoucherPresenter) : Consumer<Unit> {

	/**
	 * The Unit value is ignored, and everything the request needs comes from presenter state.
	 */
	override fun accept(value: Unit) {
		// Tracked before the mode check, so every submission is logged, including one with an
		// empty code or with a mode that matches no branch.
		presenter.faTracker.trackEvent(AnalyticsEvent.TOP_AD_VOUCHER_SEND, null)

		when (presenter.mode) {
			0 -> {
				presenter.onViewReady { setLoading(true) }

				// The subscription is kept in the presenter's disposables. The request runs on the
				// IO scheduler, and callbacks come back on the main thread.
				presenter.addToDisposables(presenter.apiInteractor.promoteAd(presenter.ad.adId, presenter.code)
						.subscribeOnIo()
						.compose(presenter.wrapWithGeneralErrorHandling())
						.observeOnMain()
						.subscribe({
							presenter.bus.registerBindings()
							presenter.onViewReady { showSuccess() }
						}, { th ->
							th.printStackTrace()
							// Loading is cleared on every failure, but this block shows a message
							// only for HTTP 400.
							presenter.onViewReady { setLoading(false) }
							if (th is HttpException && th.code() == 400) {
								// Prefers the message parsed from the error body and falls back to
								// the HTTP status message when that is null.
								presenter.onViewReady { showError(presenter.parseErrorBody(th)?.message ?: th.message()) }
							}
						}))
			}
			1 -> {
				// Copied into tempAd so that createAd sends the code with the ad.
				presenter.tempAd.code = presenter.code

				// An empty code sends no request and reveals the code info text instead.
				if (presenter.tempAd.code!!.isNotEmpty()) {
					presenter.onViewReady { setLoading(true) }

					presenter.addToDisposables(presenter.apiInteractor.createAd(presenter.tempAd, presenter.latLng)
							.subscribeOnIo()
							.observeOnMain()
							.compose(presenter.wrapWithGeneralErrorHandling(ConfirmPhoneSource.ADD_AD))
							.doOnSuccess {
								// Stores the contact details and password from the submitted ad
								// into the saved user. Because the doOnSuccess steps are chained,
								// this runs before the event and before the view update.
								presenter.spInteractor.saveUserEntity(presenter.spInteractor.userEntity.copy(
										phoneNumber = presenter.tempAd.phoneNumber,
										email = presenter.tempAd.email,
										password = presenter.tempAd.password,
										name = presenter.tempAd.name))
							}
							.doOnSuccess {
								presenter.bus.subject.onNext(AdInsertedEvent())
							}
							.subscribe({ ad ->
								presenter.onViewReady {
									showAd(ad as Ad)
									setLoading(false)
								}
							}, { th ->
								th.printStackTrace()
								presenter.onViewReady { setLoading(false) }
								if (th is HttpException && th.code() == 400) {
									presenter.onViewReady { showError(presenter.parseErrorBody(th)?.message ?: th.message()) }
								}

								// Logged for every failure, not only for HTTP 400.
								presenter.faTracker.trackEvent(
										if (presenter.mode == 1) AnalyticsEvent.NEW_AD_SAVE_ERROR else AnalyticsEvent.EDIT_AD_SAVE_ERROR, null)
							}))
				} else {
					presenter.onViewReady { setCodeVisible(true) }
				}
			}
		}
	}

}

class TopAdVoucherCodeConsumer(private val presenter: TopAdVoucherPresenter) : Consumer<String> {

	override fun accept(code: String) {
		presenter.code = code
		// Each edit overwrites the code. For example, "" disables submit and "A" enables it.
		presenter.onViewReady { setSubmitEnabled(presenter.code.isNotEmpty()) }
	}

}
