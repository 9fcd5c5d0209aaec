/*
 * Serves the detail screen as several callback types at once. The two-argument invoke builds a geo
 * intent from a location and a title to open a map. The no-argument invoke acts by mode. Mode 2
 * reloads through the presenter, mode 3 shows the delete dialog, and any other mode moves the
 * photo controller to the presenter's saved photo index.
 */
package app.detail

import android.content.Intent
import android.net.Uri
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import ad.detail.ui.UserClickListener
import ad.detail.ui.PhotoTapListener
import app.adtype.NoArgFunction
import app.adtype.TwoArgFunction
import app.adtype.startActivityOrFallback
import app.profile.RemoveAdDialogFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.screens.detail.AdDetailPresenter

internal class AdDetailCallbacks(private val value: AdDetailFragment, private val mode: Int) :
        (Any?, Any?) -> Unit, PhotoTapListener, () -> Unit, UserClickListener {

    /**
     * The detail screen; the photo pager and the user row open the gallery and the profile from it.
     */
    @JvmField
    val fragment: AdDetailFragment = value

    override fun invoke(arg1: Any?, arg2: Any?) {
        val latlng = arg1 as LatLng
        val title = arg2 as String
        value.faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_MAP, null)
        val lat = latlng.latitude.value
        val lng = latlng.longitude.value
        val geo = "geo:$lat,$lng"
        // Only the query is encoded: lat 50.08, lng 14.42 and title Shop give
        // geo:50.08,14.42?q=50.08%2C14.42(Shop)&z=16, because Uri.encode escapes the comma but
        // keeps the parentheses.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geo + "?q=" + Uri.encode("$lat,$lng($title)") + "&z=16"))
        // The intent is not started when the fragment is not attached to an activity.
        if (value.activity != null) value.startActivityOrFallback(intent)
        return Unit
    }

    override fun invoke() {
        when (mode) {
            2 -> {
                (value.presenter as AdDetailPresenter).let { p ->
                    val callable = PresenterCallable(p, 0)
                    // The presenter call is deferred until subscription, and its errors pass
                    // through the general error-handling wrapper.
                    val single = Single.defer { callable.call() as Single<Any> }.compose(p.wrapWithGeneralErrorHandling<Any>())
                    // Success goes to result handler 2 and error to handler 3; the observer is
                    // added to the presenter's disposables so it is disposed along with them.
                    val observer = ConsumerSingleObserver<Any>(AdDetailResultHandler(p, 2), AdDetailResultHandler(p, 3))
                    single.subscribe(observer)
                    p.addToDisposables(observer)
                }
            }
            3 -> {
                value.faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_DELETE, null)
                RemoveAdDialogFragment().show(value.childFragmentManager, RemoveAdDialogFragment::class.java.simpleName)
            }
            else -> value.controller.setCurrentPhoto((value.presenter as AdDetailPresenter).currentPhotoIndex)
        }
        return Unit
    }
}
