package app.ad.validation

import cz.alrenex.bazos.screens.add.AddAdPresenter
import cz.alrenex.bazos.screens.add.copy
import cz.alrenex.bazos.screens.add.currentAd

/**
 * Puts the words recognized so far (the best guess first) after the description the dictation
 * started from (the presenter's query) and shows the result in the description field.
 */
class SpeechResultsAction(val presenter: AddAdPresenter, val results: List<String>) : (AddAdView, AddAdView) -> Unit {

    override fun invoke(view: AddAdView, it: AddAdView) {
        val words = results.firstOrNull().orEmpty()
        val query = presenter.query
        val description = if (query.isEmpty()) words else "$query $words"
        // The field is set here, so the draft changes without rendering the form again.
        presenter.updateAd(presenter.currentAd.copy(description = description), false)
        view.setCountry(description)
    }
}
