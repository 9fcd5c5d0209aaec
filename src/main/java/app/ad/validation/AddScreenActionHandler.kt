/*
 * Routes a single-argument callback to one of three screens by a mode fixed through the
 * constructor chosen. Mode 0 removes a photo from the ad being edited. Mode 1 copies a picked
 * photo into a local file and adds it to or drops it from the photo dialog's list. Mode 3 starts a
 * top-ad purchase after an asynchronous phone check. Each branch reaches its screen's presenter
 * through the owner and changes that presenter's state.
 */
package app.ad.validation

import android.net.Uri
import androidx.core.os.bundleOf
import app.adtype.OneArgFunction
import app.addphoto.AddPhotoDialog
import app.addphoto.PhotoUriFilter
import ads.search.AdsListFragment
import app.filecopy.copyUriContent
import app.filecopy.createPhotoFile
import app.files.toDomainUri
import app.library.observeOnMain
import app.library.subscribeOnIo
import app.limitdialog.TopMaxCountDialog
import app.photo.PhotoOption
import app.topad.iap.TopAdIapConsumer
import topad.iap.view.TopAdIapFragment
import com.android.billingclient.api.SkuDetails
import com.squareup.picasso.Picasso
import cz.alrenex.bazos.AnalyticsEvent as BazosAnalyticsEvent
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.screens.ads.AdsPresenter

/**
 * One handler serves three screens. The public constructors pair each mode with its owner type, so
 * the casts below hold only for handlers built through them.
 */
class AddScreenActionHandler private constructor(val mode: Int, val owner: Any) : OneArgFunction<Any?, Unit> {

    constructor(fragment: AddAdFragment) : this(0, fragment)

    constructor(dialog: AddPhotoDialog) : this(1, dialog)


    constructor(fragment: TopAdIapFragment) : this(3, fragment)

    /**
     * The argument must match the mode: AdPhoto, PhotoOption or SkuDetails in that order.
     * Any other type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        // Only modes 0, 1 and 3 can be constructed, so the else branch runs for mode 3 alone.
        when (mode) {
            0 -> {
                val fragment = owner as AddAdFragment
                val photo = o as AdPhoto
                // Mode 1 is a new ad, anything else an edited one
                fragment.faTracker.trackEvent(
                    if (fragment.presenter.mode == 1) BazosAnalyticsEvent.NEW_AD_ADD_DELETE_PHOTO else BazosAnalyticsEvent.EDIT_AD_ADD_DELETE_PHOTO,
                    null
                )
                val presenter = fragment.presenter
                // The count rises on each call; list minus drops only the first equal photo, and
                // an absent photo leaves the list unchanged while still being counted.
                presenter.photoChangeCount++
                presenter.adSubject.onNext(presenter.currentAd.copy(photos = presenter.currentAd.photos - photo))
                // Evicts Picasso's cached image for that URI, so a later load at the same URI is
                // fetched again.
                Picasso.get().invalidate(Uri.parse(photo.uri.toString()))
            }
            1 -> {
                val dialog = owner as AddPhotoDialog
                val photoOption = o as PhotoOption
                val presenter = dialog.presenter
                val uri = photoOption.uri
                val file = createPhotoFile(presenter.application, presenter.photoFileName)
                val application = presenter.application
                copyUriContent(application, Uri.parse(uri.toString()), Uri.fromFile(file))
                if (photoOption.selected) {
                    // Each stored AdPhoto pairs the local copy's URI with the picked one.
                    presenter.photos.add(AdPhoto(file.toDomainUri(), uri))
                } else {
                    // removeAll drops every entry the filter accepts, not just the first.
                    presenter.photos.removeAll(PhotoUriFilter(uri))
                }
                // The dialog's parent must implement AddPhotoDialog.Listener or the cast throws;
                // the dialog closes after every pick or unpick.
                presenter.notifyPhotosChanged()
                (dialog.parentFragment as AddPhotoDialog.Listener).onCloseRequested()
            }
            else -> {
                val fragment = owner as TopAdIapFragment
                val details = o as SkuDetails
                // The logged option value is the first character of the SKU title.
                fragment.faTracker.trackEvent(BazosAnalyticsEvent.TOP_AD_IAP_SEND, bundleOf("option" to details.title.substring(0, 1)))
                if (fragment.presenter.ad.isTopPossible) {
                    val presenter = fragment.presenter
                    // The SKU is stored before the check starts, so it is already set on the
                    // presenter when the check's consumers run.
                    presenter.selectedSku = details
                    val apiInteractor = presenter.apiInteractor
                    val phone = presenter.spInteractor.getPhone(presenter.selectedCountry)
                    // A missing stored phone for the selected country is sent as an empty string;
                    // the request runs on the IO scheduler and its result arrives on the main
                    // thread.
                    val single = apiInteractor.checkForConfirmedPhone(phone ?: "").subscribeOnIo().observeOnMain()
                    val handled = uc.g_2(single, TopAdIapConsumer(presenter, 2))
                        .d(presenter.wrapWithGeneralErrorHandling())
                    val observer = oc.j_2(TopAdIapConsumer(presenter, 3), TopAdIapConsumer(presenter, 4))
                    handled.a(observer)
                    // The subscription is kept among the presenter's disposables.
                    presenter.addToDisposables(observer)
                } else {
                    // Ads that cannot be topped get the limit dialog, tagged with its class name,
                    // instead of a purchase.
                    TopMaxCountDialog().show(
                        fragment.childFragmentManager,
                        TopMaxCountDialog::class.java.name
                    )
                }
            }
        }
    }
}
