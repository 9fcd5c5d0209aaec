/*
 * Runs one action on the ad detail screen each time it is called with a single argument, picked by
 * the mode fixed at construction. Each branch casts the argument to the type it expects. It then
 * either subscribes the presenter to a section lookup, opens a fragment through the host activity,
 * starts a share intent or stores a photo index. Subscriptions are added to the presenter's
 * disposables. Navigation branches log an analytics event before they move on. Modes 0–2, 5 and
 * the default branch need the fragment's presenter to be an AdDetailPresenter, or the cast throws.
 */
package app.detail

import android.content.Intent
import androidx.core.os.bundleOf
import app.adreport.AdMarkPagerFragment
import app.adtype.OneArgFunction
import app.adtype.startActivityOrFallback
import emailreply.EmailReplyFragment
import app.limitdialog.TopMaxCountDialog
import topad.TopAdFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.Url
import cz.alrenex.bazos.screens.detail.AdDetailPresenter
import cz.alrenex.bazos.screens.top.TopAdPagerPresenter
import java.util.Locale

/**
 * Modes 0 to 8 are separate actions; any other mode value falls through to setting the current
 * photo index.
 */
internal class AdDetailActions(private val target: AdDetailFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when (mode) {
            0 -> with(target) {
                // Throws if the argument is null or not a Section; only its id is used, so the
                // section is read again from the repository and the first value delivered is
                // handled.
                val section = arg1 as Section
                (presenter as AdDetailPresenter).let { p ->
                    p.addToDisposables(p.subscribeDelivery(
                            p.deliverFirst(p.sectionRepository.observeSection(section.id)),
                            SectionFilterAction.INSTANCE,
                            ErrorLogAction.INSTANCE
                    ))
                }
            }

            1 -> with(target) {
                val category = arg1 as Category
                (presenter as AdDetailPresenter).let { p ->
                    val ad = p.ad
                    // If the ad has no section, the safe call yields null and nothing is
                    // subscribed, so the chosen category is dropped.
                    val sectionId = ad.section?.id
                    sectionId?.let {
                        p.addToDisposables(p.subscribeDelivery(
                                p.deliverFirst(p.sectionRepository.observeSection(it)),
                                CategoryFilterAction(category)
                        ))
                    }
                }
            }

            2 -> with(target) {
                val transactionType = arg1 as TransactionType
                (presenter as AdDetailPresenter).let { p ->
                    val ad = p.ad
                    // As in mode 1, a missing section means the transaction type is dropped
                    // without any subscription.
                    val sectionId = ad.section?.id
                    sectionId?.let {
                        p.addToDisposables(p.subscribeDelivery(
                                p.deliverFirst(p.sectionRepository.observeSection(it)),
                                CategorySectionFilterAction(p, transactionType)
                        ))
                    }
                }
            }

            3 -> with(target) {
                (arg1 as Ad).let { ad ->
                    faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_REPORT, null)
                    // Ad must be a type bundleOf accepts, such as Parcelable or Serializable, or
                    // bundleOf throws.
                    val args = bundleOf("AD_KEY" to ad)
                    val hostActivity = fragmentActivity
                    val fragment = AdMarkPagerFragment()
                    fragment.arguments = args
                    hostActivity.showFragment(fragment)
                }
            }

            4 -> with(target) {
                (arg1 as Ad).let { ad ->
                    faTracker.trackEvent(AnalyticsEvent.RELATED_AD_OPEN, null)
                    val hostActivity = fragmentActivity
                    val fragment = AdDetailFragment()
                    val thumbnailUrl = ad.imageThumbnail.url
                    // The related ad opens with its images replaced by its thumbnail alone: a
                    // thumbnail URL u gives images = [u], and a thumbnail without a URL gives
                    // images = null.
                    fragment.arguments = AdDetailPresenter.createArguments(
                            ad.copy(images = thumbnailUrl?.let { listOf(it) })
                    )
                    hostActivity.showFragment(fragment)
                }
            }

            5 -> with(target) {
                (presenter as AdDetailPresenter).let { p ->
                    p.onViewReady(action = PhoneNumberFetchAction(p))
                }
            }

            6 -> with(target) {
                (arg1 as Ad).let { ad ->
                    faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_CONTACT_EMAIL, null)
                    // The email from the presenter's stored user entity goes into the same bundle
                    // as the ad, under EMAIL_KEY and AD_KEY.
                    val email = presenter.spInteractor.userEntity.email
                    val args = bundleOf(
                            "EMAIL_KEY" to email,
                            "AD_KEY" to ad
                    )
                    val hostActivity = fragmentActivity
                    val fragment = EmailReplyFragment()
                    fragment.arguments = args
                    hostActivity.showFragment(fragment)
                }
            }

            7 -> with(target) {
                (arg1 as Url).let { url ->
                    faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_FB_SHARE, null)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, url.value)
                    intent.type = "text/plain"
                    val pm = requireContext().packageManager
                    // Lists every activity that can take the plain-text send intent; a flags value
                    // of 0 adds no extra filtering.
                    val activityList = pm.queryIntentActivities(intent, 0)
                    // prefer the Facebook app when it is installed
                    activityList
                            .filter { it.activityInfo.packageName.lowercase(Locale.ROOT).contains("com.facebook.katana") }
                            .forEach { intent.setPackage(it.activityInfo.packageName) }
                    // When several packages match, each setPackage overwrites the last, so the
                    // final match wins; with no match the intent stays open to any handler.
                    startActivityOrFallback(intent)
                }
            }

            8 -> with(target) {
                (arg1 as Ad).let { ad ->
                    faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_TOP, null)
                    // When topping is not possible, a dialog on the child fragment manager, tagged
                    // with its class name, takes the place of the top-ad screen.
                    if (ad.isTopPossible) {
                        val hostActivity = fragmentActivity
                        val fragment = TopAdFragment()
                        fragment.arguments = TopAdPagerPresenter.createArguments(ad)
                        hostActivity.showFragment(fragment)
                    } else
                        TopMaxCountDialog().show(childFragmentManager, TopMaxCountDialog::class.java.name)
                }
            }

            else -> with(target) {
                // Every mode outside 0–8 lands here, so the argument must be an Int or the cast
                // throws.
                val index = arg1 as Int
                (presenter as AdDetailPresenter).currentPhotoIndex = index
            }
        }
        return Unit
    }
}
