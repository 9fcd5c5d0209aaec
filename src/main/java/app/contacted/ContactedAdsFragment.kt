/*
 * Shows the list of contacted ads on top of the shared ads list fragment, bound to
 * ContactedAdsPresenter. It hides the toolbar, turns off pull-to-refresh and sends Back to the ads
 * tab of MainActivity. Opening an ad's detail logs an analytics event before the base behaviour
 * runs. Favorite callbacks only report an error, and screen views are logged on resume.
 */
package app.contacted

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ads.ui.AdsBaseFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.contacted.ContactedAdsPresenter
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint
import app.registry.Binding
import app.common2.ErrorReporter
import kotlin.NotImplementedError

@Binding(ContactedAdsPresenter::class)
class ContactedAdsFragment : AdsBaseFragment<ContactedAdsPresenter>(), ContactedAdsView {
    override fun getScreenName() = AnalyticsEvent.CONTACTED_SCREEN
    override fun getScreenViewLoggingPoint() = ScreenViewLoggingPoint.ON_RESUME
    override fun canOpenAd(ad: Ad): Boolean {
        return false
    }

    override fun openAdDetail(ad: Ad) {
        // Logs the detail event first, then lets the base fragment open the ad.
        faTracker.trackEvent(AnalyticsEvent.CONTACTED_ADD_DETAIL, null)
        super.openAdDetail(ad)
    }

    override fun onFavoriteRemoved(position: Int) {
        // The error is handed to ErrorReporter rather than thrown here, so a favorite callback on
        // this screen does not stop it.
        ErrorReporter.reportFailure(NotImplementedError("Favorite feature not supported on this screen"))
    }

    override fun onFavoriteStateChanged(position: Int) {
        ErrorReporter.reportFailure(NotImplementedError("Favorite feature not supported on this screen"))
    }

    override fun showEmptyMessage(message: String) {
        layout.txtEmpty.text = message
        // Screen readers hear the title and the message together, as the title, a space, then the
        // message.
        layout.recyclerAds.contentDescription = getString(R.string.contacted_title) + " " + message
    }

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        layout.toolbar.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        (activity as MainActivity).showAdsTab()
        return true
    }

    override fun onResume() {
        super.onResume()
        presenter.isResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.swipeRefreshLayout.isEnabled = false
    }
}
