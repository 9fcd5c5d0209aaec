/*
 * Handles a tap on a home-screen section by logging an analytics event keyed by the section's URL
 * path, then opening an ads list for that section. The owner fragment supplies both the tracker
 * and the activity that shows the new screen.
 */
package app.retry

import ads.search.AdsListFragment
import app.common2.trackEvent
import androidx.core.os.bundleOf
import cz.alrenex.bazos.AnalyticsEvent as BazosAnalyticsEvent
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.screens.ads.AdsPresenter
import sections.SectionsFragment

/**
 * A tap on a section of the home screen: the ads of that section are listed.
 */
class Retry(private val owner: SectionsFragment) : (Section) -> Unit {

    override fun invoke(o: Section) {
                val fragment = owner
                val section = o
                fragment.faTracker.trackEvent(BazosAnalyticsEvent.HOME_SECTION, bundleOf("section" to section.urlPath))

                // The list gets its filters as arguments, built from a fresh Filters copied with
                // the tapped section.
                fragment.fragmentActivity.showFragment(AdsListFragment().apply {
                    arguments = AdsPresenter.createArguments(Filters.copy(Filters(), null, section, null, null, null, null, null, null, null, null, null, null, null, null, 0x3FFF and 2.inv()))
                })
    }
}
