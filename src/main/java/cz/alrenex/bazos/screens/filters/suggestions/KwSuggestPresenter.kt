/*
 * Drives the keyword search screen through two restartable subscriptions, one loading the stored
 * history and one loading server suggestions. search and showSearchHistory each stop one and start
 * the other, so only the latest kind fills the controller. The companion's static functions take
 * the controller's click and load callbacks and call the private handlers. The exact-match flag
 * and excluded words live in the presenter, are saved with its state, and are joined with the
 * chosen keyword into SearchOptions. Those options are stored in the history of the selected
 * country and handed to the view.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.os.Bundle
import android.text.Spannable
import androidx.core.os.bundleOf
import agent.SearchRepository
import app.actions.SectionRepository
import app.adtype.NoArgFunction
import app.adtype.OneArgFunction
import app.bridge.StringResolver
import app.di.DaggerAppComponent
import app.rx.applySchedulers
import app.state.SearchedQuery
import app.suggestions.CategorySuggestion
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.api.suggestions.SuggestionsParams
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.SectionId
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment.EventSuggestionType
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment.StartedFrom
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.AdSuggestionsController
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.HistoricalItem
import factories.Factory
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Date
import javax.inject.Inject

/**
 * Keyword search: while the user types, keyword and category suggestions come from the server
 * (suggestionsnew.php); with an empty field the keyword history of the selected country is shown.
 * A chosen keyword, together with the exact-match flag and the excluded words of the advanced
 * options, is stored in the history and searched.
 */
@Suppress("UNCHECKED_CAST")
class KwSuggestPresenter : BaseSuggestPresenter<IKwSuggestView, AdSuggestionsController>() {

    /**
     * The injected fields are set by hand from the app component in onCreate.
     */
    @Inject
    lateinit var searchedQueryLocalDataSource: SearchRepository<SearchedQuery>
    @Inject
    lateinit var sectionsRepository: SectionRepository
    @Inject
    lateinit var searchOptionsFormatter: SearchOptionsFormatter

    /**
     * Built in onCreate before super.onCreate, so it exists when the history is first shown.
     */
    override lateinit var controller: AdSuggestionsController

    /**
     * Set from the arguments in initWithBundle; reading it earlier throws.
     */
    lateinit var startedFrom: StartedFrom

    /**
     * Saved and restored with the state in onSave and initWithBundle.
     */
    var advancedOptionsVisible = false
    /**
     * Changed by exactChanged and excludeChanged. The excluded words are one space-separated
     * string.
     */
    private var exactQuery = false
    private var excludedWords = ""

    /**
     * The text the current suggestions were asked for.
     */
    private var query = ""

    /**
     * Last loaded history; history clicks map a HistoricalItem id back to its query.
     */
    private var searchedQueries: List<SearchedQuery> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // All dependencies come straight from the app component, so App.appComponent must be a
        // DaggerAppComponent or the cast throws.
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        context = appComponent.applicationProvider.get()
        resourceRetriever = StringResolver(context)
        searchedQueryLocalDataSource = appComponent.searchedQueryLocalDataSourceProvider.get()
        sectionsRepository = appComponent.sectionRepositoryProvider.get()
        searchOptionsFormatter = appComponent.getSearchOptionsFormatter()
        // Registered before super.onCreate, which reads the arguments and may show the history.
        restartable(HISTORY_SUB_ID, Factory {
            // selectedCountry is read at each start, so every restart of the history loads the
            // current country.
            searchedQueryLocalDataSource.fetchByCountry(selectedCountry)
                .applySchedulers()
                .subscribe(KwSuggestListConsumer(this, 1) as Consumer<List<SearchedQuery>>, { it.printStackTrace() })
        })
        // Each kind of click gets its own handler object; clearing the history calls clearHistory
        // directly.
        controller = AdSuggestionsController(
            KwSuggestClickHandler(this, 1) as OneArgFunction<Spannable, Unit>,
            KwSuggestClickHandler(this, 2) as OneArgFunction<HistoricalItem, Unit>,
            KwSuggestClickHandler(this, 3) as OneArgFunction<HistoricalItem, Unit>,
            NoArgFunction { clearHistory() },
            KwSuggestClickHandler(this, 0) as OneArgFunction<SearchData.Suggestion.Keyword, Unit>,
            KwSuggestClickHandler(this, 4) as OneArgFunction<CategorySuggestion, Unit>
        )
        super.onCreate(savedInstanceState)
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Throws if the arguments carry no StartedFrom, because null cannot be cast to the
        // non-null type.
        startedFrom = arguments.getSerializable(STARTED_FROM_KEY) as StartedFrom
        advancedOptionsVisible = arguments.getBoolean(ADVANCED_OPTIONS_VISIBLE_KEY)
        // The options of the query being edited are kept, so refining a search keeps them.
        val searchOptions = filters.searchOptions
        // A saved flag wins over the filters' options. Example: no saved flag and filters with
        // exactQuery true give true.
        exactQuery = arguments.getBoolean(EXACT_QUERY_KEY, searchOptions?.exactQuery ?: false)
        // Example: excluded words a and b give "a b".
        excludedWords = arguments.getString(EXCLUDED_WORDS_KEY)
            ?: searchOptions?.excludedWords.orEmpty().joinToString(" ")
        // Deferred until a view is attached, because the view may not exist yet.
        onViewReady {
            setExactQuery(exactQuery)
            setExcludedWords(excludedWords)
        }
        // The field starts with the query being refined (or the text it had before a restart);
        // an empty one shows the history, any other text brings its suggestions.
        val savedText = arguments.getString(SEARCH_FIELD_TEXT_KEY)
        // The field is filled only when the arguments hold no field text, so restored text is not
        // overwritten.
        if (savedText == null) {
            val query = searchOptions?.query.orEmpty()
            onViewReady { setQuery(query) }
        }
        // Example: a saved text of "bike" shows no history here, while no saved text and a null
        // query do show it.
        if ((savedText ?: searchOptions?.query).isNullOrEmpty()) {
            showSearchHistory()
        }
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.putSerializable(STARTED_FROM_KEY, startedFrom)
        bundle?.putBoolean(ADVANCED_OPTIONS_VISIBLE_KEY, advancedOptionsVisible)
        bundle?.putBoolean(EXACT_QUERY_KEY, exactQuery)
        bundle?.putString(EXCLUDED_WORDS_KEY, excludedWords)
    }

    override fun setQuery(view: IKwSuggestView, query: String?) {
        view.setQuery(query)
    }

    override fun search(query: String) {
        // Kept for highlighting and for the suggestion events.
        this.query = query
        // Stops the history first, so a late history result cannot replace the suggestions.
        stop(HISTORY_SUB_ID)
        // The factory is registered again for each query, so a restart repeats the latest query.
        restartable(DOWNLOAD_SUB_ID, PresenterSuggestionProvider(this, query) as Factory<Disposable>)
        start(DOWNLOAD_SUB_ID)
    }

    override fun showSearchHistory() {
        // Cleared so that later events and highlighting see an empty text.
        query = ""
        stop(DOWNLOAD_SUB_ID)
        start(HISTORY_SUB_ID)
    }

    /**
     * From an agent only keywords can be chosen.
     */
    fun hideCategories() {
        controller.setShowCategories(false)
    }

    fun exactChanged(exact: Boolean) {
        exactQuery = exact
    }

    fun excludeChanged(excluded: String) {
        excludedWords = excluded
    }

    /**
     * A keyword typed or picked from the suggestions; the advanced options of the screen go with
     * it.
     */
    fun onSuggestedItemSelected(suggestion: SearchData.Suggestion.Keyword, fromSuggestions: Boolean) {
        // The displayed suggestion with its styling dropped, then trimmed.
        val keyword = suggestion.formattedSuggestion.toString().trim()
        if (fromSuggestions) {
            // Only picks from the suggestion list are logged as a used suggestion, with the text
            // that brought them.
            onViewReady { logSearchSuggestionsUsedEvent(query, EventSuggestionType.KEYWORD) }
        }
        // Example: "a  b " splits into "a", "", "b" and "", and the filter keeps [a, b].
        val searchOptions = SearchOptions(keyword, exactQuery, excludedWords.split(' ').filter { it.isNotBlank() })
        onViewReady { keywordSelected(searchOptions) }
    }

    /**
     * Stores the options in the history of the selected country, then searches with them; other
     * filters stay as they were.
     */
    fun onKeywordSelected(searchOptions: SearchOptions) {
        // A blank query is still searched but is not stored.
        if (searchOptions.query.isNotBlank()) {
            addToDisposables(
                searchedQueryLocalDataSource.insert(SearchedQuery(0, selectedCountry, Date(), searchOptions))
                    .applySchedulers()
                    .subscribe({}, { it.printStackTrace() })
            )
        }
        val newFilters = Filters.copy(filters, searchOptions, null, null, null, null, null, null, null, null, null, null,
            null, null, null, 0x3FFF and 1.inv())
        // The view gets the new filters together with the query text.
        onViewReady { searchAds(newFilters, searchOptions.query) }
    }

    private fun onSuggestionsReceived(suggestions: List<*>) {
        // The server list mixes CategorySuggestion and String items; items of any other type are
        // dropped.
        val categories = suggestions.filterIsInstance<CategorySuggestion>()
        val keywords = suggestions.filterIsInstance<String>().map {
            // Each keyword is highlighted against the text the suggestions were asked for.
            SearchData.Suggestion.Keyword(highlightSuggestionIfPossible(it, query))
        }
        // There are no results only when both lists are empty.
        val noResults = categories.isEmpty() && keywords.isEmpty()
        controller.setData(SearchData.Keyword(query, null, false, noResults, keywords, categories))
        // The event reports whether anything was found for the query.
        onViewReady { logSearchSuggestionsPerformedEvent(query, !noResults) }
    }

    private fun onHistoryReceived(queries: List<SearchedQuery>) {
        // Kept for the history click handlers, which find entries by their id.
        searchedQueries = queries
        val items = queries.map { HistoricalItem(it.id, searchOptionsFormatter.formatToDisplayQuery(it.searchOptions).orEmpty()) }
        // The empty flag is set when there are no queries.
        controller.setData(SearchData.Keyword(null, items, queries.isEmpty(), false, null, null))
    }

    private fun clearHistory() {
        // Deletes the whole history of the selected country, not only the entries shown.
        addToDisposables(
            searchedQueryLocalDataSource.deleteByCountry(selectedCountry)
                .applySchedulers()
                .subscribe({}, { it.printStackTrace() })
        )
        onViewReady { logSearchDeleteAllQueriesEvent() }
    }

    /**
     * A section suggestion has no parent; a category suggestion has its section as parent.
     */
    private fun searchCategory(suggestion: CategorySuggestion) {
        onViewReady { logSearchSuggestionsUsedEvent(query, EventSuggestionType.CATEGORY) }
        // Example: a category whose parent is section S gives section S plus that category, while
        // a section suggestion gives itself as the section and no category.
        val sectionSuggestion = suggestion.parentCategory ?: suggestion
        // The category is built from the suggestion's id and name only.
        val category = if (suggestion.parentCategory != null) Category(suggestion.id.orEmpty(), "", suggestion.name.orEmpty()) else null
        val sectionId = SectionId(sectionSuggestion.id.orEmpty(), selectedCountry)
        addToDisposables(
            sectionsRepository.observeSection(sectionId)
                .firstOrError()
                .onErrorResumeNext { Single.just(Section(sectionId, sectionSuggestion.name, null, null, null, null)) }
                .applySchedulers()
                .subscribe({ section ->
                    val newFilters = Filters.copy(filters, null, section, category, null, null, null, null, null, null,
                        null, null, null, null, null, 0x3FFF and 7.inv())
                    // Searched with an empty query text.
                    onViewReady { searchAds(newFilters, "") }
                }, { it.printStackTrace() })
        )
    }

    companion object {

        private const val STARTED_FROM_KEY = "STARTED_FROM_KEY"
        private const val ADVANCED_OPTIONS_VISIBLE_KEY = "ADVANCED_OPTIONS_VISIBLE_KEY"
        private const val EXACT_QUERY_KEY = "EXACT_QUERY_KEY"
        private const val EXCLUDED_WORDS_KEY = "EXCLUDED_WORDS_KEY"
        private const val SEARCH_FIELD_TEXT_KEY = "SEARCH_FIELD_TEXT_KEY"
        /**
         * Identifies the history subscription for restartable, start and stop.
         */
        private const val HISTORY_SUB_ID = 2
        /**
         * Passed as the limit of the suggestions request.
         */
        private const val SUGGESTIONS_LIMIT = 10

        /**
         * Both keys are needed: initWithBundle reads STARTED_FROM_KEY and casts it to a non-null
         * value.
         */
        @JvmStatic
        fun getArguments(filters: Filters, startedFrom: StartedFrom) =
            bundleOf(
                FILTERS_KEY to filters,
                STARTED_FROM_KEY to startedFrom
            )

        /**
         * The suggestions request for the text, limited to the section and category of the
         * filters.
         */
        @JvmStatic
        fun createSuggestionsRequest(presenter: KwSuggestPresenter, text: String): Disposable = with(presenter) {
            // The section and category ids are null when the filters have none.
            val params = SuggestionsParams(text, SUGGESTIONS_LIMIT, 0, filters.section?.id?.idValue, filters.category?.id)
            apiInteractor.getSuggestions(params)
                .map { it.categories + it.keywords }
                .applySchedulers()
                .subscribe(KwSuggestListConsumer(this, 0) as Consumer<List<Any>>, { it.printStackTrace() })
        }

        @JvmStatic
        fun onSuggestionsReceived(presenter: KwSuggestPresenter, suggestions: List<*>) =
            presenter.onSuggestionsReceived(suggestions)

        @JvmStatic
        fun onHistoryReceived(presenter: KwSuggestPresenter, queries: List<SearchedQuery>) =
            presenter.onHistoryReceived(queries)

        @JvmStatic
        fun onKeywordSuggestionClicked(presenter: KwSuggestPresenter, keyword: SearchData.Suggestion.Keyword): Any =
            presenter.onSuggestedItemSelected(keyword, true)

        /**
         * The arrow copies the suggestion into the field, to be refined.
         */
        @JvmStatic
        fun onSearchedItemArrowClicked(presenter: KwSuggestPresenter, suggestion: Spannable): Any =
            presenter.onViewReady { setQuery(suggestion.toString()) }

        /**
         * A history entry is searched again with its own options.
         */
        @JvmStatic
        fun onHistoricalItemClicked(presenter: KwSuggestPresenter, item: HistoricalItem): Any = with(presenter) {
            // An id missing from the last loaded history does nothing.
            searchedQueries.find { it.id == item.id }?.let { searched ->
                exactQuery = searched.searchOptions.exactQuery
                excludedWords = searched.searchOptions.excludedWords.joinToString(" ")
                onViewReady {
                    logSearchHistoryUsedEvent()
                    setExactQuery(exactQuery)
                    setExcludedWords(excludedWords)
                    keywordSelected(searched.searchOptions)
                }
            }
            // The handlers return Unit as Any for the callback type.
            Unit
        }

        @JvmStatic
        fun onDeleteItemClicked(presenter: KwSuggestPresenter, item: HistoricalItem): Any = with(presenter) {
            // Deletes the stored entry matched by id.
            searchedQueries.find { it.id == item.id }?.let { searched ->
                addToDisposables(
                    searchedQueryLocalDataSource.delete(searched)
                        .applySchedulers()
                        .subscribe({}, { it.printStackTrace() })
                )
                onViewReady { logSearchDeleteQueryEvent() }
            }
            Unit
        }

        @JvmStatic
        fun onCategoryClicked(presenter: KwSuggestPresenter, category: CategorySuggestion): Any =
            presenter.searchCategory(category)
    }
}
