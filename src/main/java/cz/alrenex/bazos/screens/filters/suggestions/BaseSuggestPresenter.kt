/*
 * Base for the suggestion screens. It keeps the filters and the search field text across state
 * saves and replays the text into the view once one is attached. Search input is debounced by 300
 * ms with repeats dropped; empty text leads to showSearchHistory and other text to search, both
 * supplied by the subclass together with the controller and setQuery. It also styles the part of a
 * suggestion that matches the query at a word start.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.bridge.BasePresenter
import app.bridge.StringResolver as StringRetriever
import app.library.AppExtensions
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.SuggestionsController
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import app.common2.ErrorReporter
import normalization.TextNormalizer

abstract class BaseSuggestPresenter<I : ISuggestView, C> : BasePresenter<I>()
        where C : SuggestionsController<*, *> {

    @Inject
    lateinit var resourceRetriever: StringRetriever

    @Inject
    lateinit var context: Application

    lateinit var filters: Filters

    /**
     * The last text taken from the search stream; saved in onSave and replayed through setQuery
     * after a restore.
     */
    private var currentSearchFieldText: String? = null

    companion object {

        const val FILTERS_KEY = "filters"
        private const val SEARCH_FIELD_TEXT_KEY = "SEARCH_FIELD_TEXT_KEY"
        /**
         * Milliseconds, used by the debounce in onTakeView.
         */
        const val SEARCH_DEBOUNCE_TIMEOUT = 300L
        const val DOWNLOAD_SUB_ID = 1
    }

    abstract var controller: C
    abstract fun setQuery(view: I, query: String?)
    abstract fun search(query: String)
    abstract fun showSearchHistory()

    /**
     * Matches the normalized query at the start of the normalized text or right after a space,
     * then colours and bolds that range of the original text. For example, with normalized text
     * "old bike" and query "bik", start is 3 + 1 = 4 and the span covers 4 to 7. The index is
     * found in the normalized string, so it lines up with the original text only while normalizing
     * keeps positions.
     */
    private fun highlightSuggestion(text: String, query: String): Spannable {
        val spannableString = SpannableString(text)
        try {
            val normalizedHighlight = TextNormalizer.normalize(query)
            val normalizedString = TextNormalizer.normalize(text)
            if (normalizedString.startsWith(normalizedHighlight) || normalizedString.contains(" $normalizedHighlight")) {
                val start = if (normalizedString.startsWith(normalizedHighlight)) 0 else normalizedString.indexOf(" $normalizedHighlight") + 1

                spannableString.setSpan(
                    ForegroundColorSpan(
                        AppExtensions.color(
                            resourceRetriever.context,
                            R.color.foregroundsPrimary
                        )
                    ),
                    start, start + normalizedHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start, start + normalizedHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // A range that falls outside the original text makes setSpan throw; the error is
            // reported and the text comes back without styling.
            ErrorReporter.reportError(IllegalStateException("Query \"$query\" not found in the \"$text\"", e))
        }
        return spannableString
    }

    fun String.highlightSuggestionIfPossible(query: String): Spannable {
        // do not highlight suggestions for 1 and 2 letters
        return when {
            // An empty query also takes the plain branch; only queries of 3 or more characters are
            // highlighted.
            query.length > 2 -> highlightSuggestion(this, query)
            else -> SpannableString(this)
        }
    }

    /**
     * On the JVM the String extension above and this member would both be
     * highlightSuggestionIfPossible(String, String), so this one needs a different JVM name.
     */
    @JvmName("highlightTextIfPossible")
    fun highlightSuggestionIfPossible(text: String, query: String): Spannable = text.highlightSuggestionIfPossible(query)

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Filters are required here; a missing value throws on the `!!`.
        filters = arguments.getParcelable(FILTERS_KEY)!!
        currentSearchFieldText = arguments.getString(SEARCH_FIELD_TEXT_KEY)
        // Deferred until a view is attached, so the restored text reaches the search field.
        onViewReady { view -> setQuery(view, currentSearchFieldText) }
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.putParcelable(FILTERS_KEY, filters)
        bundle?.putString(SEARCH_FIELD_TEXT_KEY, currentSearchFieldText)
    }

    override fun onTakeView(view: I) {
        super.onTakeView(view)
        view
            .searchEvents()
            .compose(bindToView<String>())
            .distinctUntilChanged()
            .debounce(SEARCH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribe { searchedText ->
                currentSearchFieldText = searchedText
                // The text is stored before dispatch, so a state save right after a search keeps
                // it; an empty field shows the history instead of searching.
                if (searchedText.isEmpty()) {
                    showSearchHistory()
                } else {
                    search(searchedText)
                }
            }
    }
}
