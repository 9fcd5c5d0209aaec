/*
 * Keyword suggestion screen that builds on the base suggestions screen. It adds a row of advanced
 * options under the toolbar: an exact-match checkbox, an excluded-words field and a button that
 * expands or collapses the row. Their edits go to KwSuggestPresenter, which pushes state back
 * through setExactQuery and setExcludedWords. presenter.startedFrom decides what a choice leads
 * to. From AGENT the categories are hidden and the chosen SearchOptions are returned as a fragment
 * result; otherwise the presenter handles the keyword, and searchAds replaces this screen with an
 * ads list. Each search step is also logged as an analytics event.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import ads.search.AdsListFragment
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import cz.alrenex.bazos.screens.ads.AdsPresenter
import cz.alrenex.bazos.screens.base.activity.SearchMode
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.AdSuggestionsController
import io.reactivex.disposables.Disposable
import app.registry.Binding
import app.common2.trackEvent

/**
 * Shows suggestions of categories and keywords
 */
@Binding(KwSuggestPresenter::class)
class KeywordSuggestionsFragment : BaseSuggestionsFragment<AdSuggestionsController, KwSuggestPresenter>(), IKwSuggestView {

    /**
     * Subscription to the excluded-words field; disposed in onDestroy.
     */
    private var behaviorEditDisposable: Disposable? = null
    /**
     * These lateinit views are assigned in onInitActionBar: the first three from the activity, the
     * toolbar ones only when a toolbar is given. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutAdvancedOptions: LinearLayout
    private lateinit var editToolbarSearch: EditText
    private lateinit var checkboxExactQuery: CheckBox
    private lateinit var editExclude : EditText
    private lateinit var btnAdvancedOptions: LinearLayout
    private lateinit var imgAdvancedOptions: ImageView

    override fun onDestroy() {
        behaviorEditDisposable?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An agent flow hides the category suggestions and keeps only keywords.
        if (presenter.startedFrom == StartedFrom.AGENT) {
            presenter.hideCategories()
        }
    }

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        layoutAdvancedOptions = requireActivity().findViewById<LinearLayout>(R.id.layout_advanced_toolbar_search)!!
        checkboxExactQuery = requireActivity().findViewById<CheckBox>(R.id.checkbox_advanced_toolbar_search)!!
        editExclude = requireActivity().findViewById<EditText>(R.id.edit_advanced_toolbar_search)!!
        // Pressing Done in either field submits the current toolbar text as a keyword suggestion.
        // The listener returns true for every action, so other IME actions are consumed without
        // doing anything.
        val onImeDoneListener = TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    presenter.onSuggestedItemSelected(SearchData.Suggestion.Keyword(editToolbarSearch.text), false)
                }
            }
            true
        }
        // The expanded state is kept in the presenter, so the row is shown again as it was left.
        layoutAdvancedOptions.visibility = if (presenter.advancedOptionsVisible) View.VISIBLE else View.GONE
        if (toolbar != null) {
            btnAdvancedOptions = toolbar.findViewById<View>(R.id.btn_advanced_toolbar_search) as LinearLayout
            imgAdvancedOptions = toolbar.findViewById<View>(R.id.img_advanced_toolbar_search) as ImageView
            editToolbarSearch = toolbar.findViewById<View>(R.id.edit_toolbar_search) as EditText
            editToolbarSearch.setOnEditorActionListener(onImeDoneListener)
            editExclude.setOnEditorActionListener(onImeDoneListener)
        }
        if (presenter.advancedOptionsVisible) {
            // The arrow starts at 180 when the row is expanded, so each later toggle adds 180 and
            // stays in step: collapsed 0, expanded 180, collapsed again 360.
            imgAdvancedOptions.rotation = 180f
        }
        btnAdvancedOptions.setOnClickListener {
            // The flag is flipped in the presenter first, so the visibility and the analytics
            // event below both read the new value.
            presenter.advancedOptionsVisible = !presenter.advancedOptionsVisible
            layoutAdvancedOptions.isVisible = presenter.advancedOptionsVisible
            imgAdvancedOptions.animate()
                    .rotationBy(180f)
            faTracker.trackEvent(if (presenter.advancedOptionsVisible) AnalyticsEvent.SEARCH_OPTIONS_EXPAND else AnalyticsEvent.SEARCH_OPTIONS_COLLAPSE)
        }
        checkboxExactQuery.setOnCheckedChangeListener { _, isChecked ->
            presenter.exactChanged(isChecked)
        }
        // Only edits made after subscribing reach the presenter; setExcludedWords also calls
        // setText, so it makes this subscription report the new text to excludeChanged as well.
        behaviorEditDisposable = textChanges(editExclude)
                .skipInitialValue()
                .subscribe { text -> presenter.excludeChanged(text.toString()) }
    }

    /**
     * Outside the agent flow, the presenter decides what a selected keyword leads to.
     */
    override fun keywordSelected(searchOptions: SearchOptions) {
        if (presenter.startedFrom == StartedFrom.AGENT) {
            onKeywordSelectedWhenStartedFromAgent(searchOptions)
        } else {
            presenter.onKeywordSelected(searchOptions)
        }
    }

    private fun onKeywordSelectedWhenStartedFromAgent(searchOptions: SearchOptions) {
        // Returns the options under REQUEST_SEARCH_KEYWORD and leaves the screen instead of
        // opening a results list.
        setFragmentResult(REQUEST_SEARCH_KEYWORD, bundleOf(KEY_SEARCH_OPTIONS to searchOptions))
        requireActivity().onBackPressed()
    }

    /**
     * Asks the host for the toolbar that has the advanced options row.
     */
    override fun getToolbarType() = SearchMode.ADVANCED_SEARCH

    override fun logSearchHistoryUsedEvent() {
        faTracker.trackEvent(AnalyticsEvent.SEARCH_HISTORY_USED)
    }

    override fun logSearchDeleteAllQueriesEvent() {
        faTracker.trackEvent(AnalyticsEvent.SEARCH_DELETE_ALL_QUERIES)
    }

    override fun logSearchDeleteQueryEvent() {
        faTracker.trackEvent(AnalyticsEvent.SEARCH_DELETE_QUERY)
    }

    override fun setExactQuery(exactQuery: Boolean) {
        checkboxExactQuery.isChecked = exactQuery
    }

    /**
     * Uses an editable buffer and puts the cursor after the text, e.g. "abc" gives position 3.
     */
    override fun setExcludedWords(excludedQuery: String) {
        editExclude.setText(excludedQuery, TextView.BufferType.EDITABLE)
        editExclude.setSelection(excludedQuery.length)
    }

    override fun searchAds(filters: Filters, query: String) {
        logSearchPerformedEvent(query)
        // Coming from search results, the extra pop also removes the old results screen, so the
        // new list replaces it rather than sitting above it.
        if (presenter.startedFrom == StartedFrom.SEARCH_RESULTS) {
            fragmentActivity.supportFragmentManager.popBackStack() // pop twice, to leave the search results screen
        }
        fragmentActivity.supportFragmentManager.popBackStack()
        fragmentActivity.showFragment(AdsListFragment().apply {
            arguments = AdsPresenter.createArguments(filters)
        })
    }

    private fun logSearchPerformedEvent(query: String) {
        // Flags are sent as strings "1" or "0"; without_words is "0" for blank text, so "  "
        // counts as no excluded words.
        faTracker.trackEvent(AnalyticsEvent.SEARCH_PERFORMED, bundleOf(
                "query" to query,
                "exact_match" to (if (checkboxExactQuery.isChecked) 1 else 0).toString(),
                "without_words" to (if (editExclude.text?.toString().isNullOrBlank()) 0 else 1).toString()
        ))
    }

    override fun getScreenName() = AnalyticsEvent.SEARCH_SCREEN

    /**
     * has_results is "1" when the suggestion query found anything, otherwise "0".
     */
    override fun logSearchSuggestionsPerformedEvent(query: String, hasResults: Boolean) {
        faTracker.trackEvent(AnalyticsEvent.SEARCH_SUGGESTIONS_PERFORMED, bundleOf(
                "query" to query,
                "has_results" to (if (hasResults) 1 else 0).toString()
        ))
    }

    override fun logSearchSuggestionsUsedEvent(query: String, type: EventSuggestionType) {
        faTracker.trackEvent(AnalyticsEvent.SEARCH_SUGGESTIONS_USED, bundleOf(
                "query" to query,
                "type" to type.value
        ))
    }

    /**
     * value is the string sent as the "type" parameter of the suggestions-used event.
     */
    enum class EventSuggestionType(val value: String) {
        KEYWORD("keyword"),
        CATEGORY("category")
    }

    /**
     * Keys for the keyword result sent back to the agent flow.
     */
    companion object {
        const val KEY_SEARCH_OPTIONS = "key_search_options"
        const val REQUEST_SEARCH_KEYWORD = "request_search_keyword"
    }

    /**
     * Read from presenter.startedFrom: AGENT hides categories and returns the chosen options,
     * SEARCH_RESULTS adds an extra back-stack pop, and HOME uses the plain path.
     */
    enum class StartedFrom {
        HOME,
        SEARCH_RESULTS,
        AGENT
    }

}
