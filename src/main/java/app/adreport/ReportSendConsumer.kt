package app.adreport

import app.rx.applySchedulers
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.screens.detail.adreport.AdReportPresenter
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * Sends the report of the ad (reason and note) when the send button is clicked. target is the
 * report view, argument the presenter.
 */
class ReportSendConsumer(
  val target: Any?,
  val argument: Any?,
) : Consumer<Any?> {

  override fun accept(agumentResult: Any?) {
      (argument as AdReportPresenter).run {
        (target as AdReportView).hideKeyboard()
        faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_REPORT, null)
        onViewReady(action = ShowMarkingAction.INSTANCE)
        val single = apiInteractor.updateAdStatus(ad.adId, type, note)
          .applySchedulers()
          .compose(wrapWithGeneralErrorHandling())
        // The first consumer takes the result and the second the error.
        val observer = ConsumerSingleObserver(
          AdReportConsumer(this, 1),
          AdReportConsumer(this, 2),
        )
        single.subscribe(observer)
        observer.addToDisposables()
      }
  }
}
