/*
 * Runs a search-suggestions screen whose search field lives in the host activity's toolbar. When
 * the action bar is set up, it takes the toolbar field and its clear button, focuses the field and
 * asks for the keyboard. Its content is a vertical layout holding an Epoxy recycler view, fed by
 * the adapter of the presenter's controller. Typed text reaches the presenter through
 * searchEvents, while a separate subscription only shows or hides the clear button. The screen
 * reports back to earlier screens through fragment results: a chosen location, or a notice that
 * the user backed out.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.SuggestionsController
import extensions.setBackgroundColorRes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.registry.Binding
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import app.ui.BasePresenterFragment
import app.common2.trackEvent
import views.noSharedPoolEpoxyRecyclerView

@Binding(BaseSuggestPresenter::class)
abstract class BaseSuggestionsFragment<C: SuggestionsController<*, *>, P: BaseSuggestPresenter<*, C>> :
        BasePresenterFragment<P>(),
        ISuggestView {

    /**
     * Set in onInitActionBar and null until then, so setQuery and showKeyboard do nothing before
     * that call.
     */
    private var editTxtSearch: EditText? = null
    private var btnClearQuery: View? = null
    /**
     * Subscription that toggles the clear button; any earlier one is disposed when the watcher is
     * set up again, and it is released in onDestroy.
     */
    private var searchWatcherDisposable: Disposable? = null
    open val searchEditTextHintResource = R.string.filters_search_word

    override fun setNavbarVisibility() = false

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The field belongs to the activity's toolbar, not to this fragment's view; the cast
        // throws if no EditText has this id.
        editTxtSearch = requireActivity().findViewById<View>(R.id.edit_toolbar_search) as EditText
        editTxtSearch?.setHint(searchEditTextHintResource)
        editTxtSearch?.requestFocus()
        showKeyboard()

        // Looked up in the given toolbar, so it stays null when the toolbar is null.
        btnClearQuery = toolbar?.findViewById(R.id.img_search_toolbar_clear)
        // Runs after btnClearQuery is assigned, because textChanges emits the current text at once
        // on subscribe and the subscriber reads that field.
        setSearchEditTextWatcher()
        btnClearQuery?.setOnClickListener {
            // setText fires the watcher too, so the empty text also hides the clear button.
            setQuery("")
            faTracker.trackEvent(AnalyticsEvent.SEARCH_QUERY_RESET)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val hostActivity = requireActivity()
        return AnkoContextImpl(hostActivity, hostActivity, false).verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColorRes(R.color.backgroundsPrimary)
            // A clickable root takes the touches itself instead of passing them to views behind
            // this screen.
            isClickable = true

            noSharedPoolEpoxyRecyclerView {
                layoutManager = LinearLayoutManager(activity)
                // The presenter must already exist here, since its controller supplies the
                // adapter.
                adapter = presenter.controller.adapter
            }.lparams(matchParent, wrapContent)
        }
    }

    /**
     * Looks the field up again rather than using editTxtSearch; skipInitialValue drops the text
     * present at subscription, so only later changes reach the presenter, including those made
     * through setQuery.
     */
    override fun searchEvents(): Observable<String> =
            textChanges(requireActivity().findViewById<View>(R.id.edit_toolbar_search) as EditText)
                    .skipInitialValue()
                    .map { it.toString() }

    /**
     * The Disposable is kept in a field, so the unused-result lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun setSearchEditTextWatcher() {
        searchWatcherDisposable?.dispose()
        // The initial value is not skipped, so the button matches the text already there: hidden
        // for "", shown for "abc".
        searchWatcherDisposable = editTxtSearch?.let { editText ->
            textChanges(editText)
                    .subscribe { sequence ->
                        btnClearQuery?.isVisible = !sequence.isNullOrEmpty()
                    }
        }
    }

    override fun onDestroy() {
        searchWatcherDisposable?.dispose()
        searchWatcherDisposable = null
        super.onDestroy()
    }

    /**
     * Does nothing here; KeywordSuggestionsFragment overrides it.
     */
    override fun keywordSelected(searchOptions: SearchOptions) {}

    override fun setQuery(s: String?) {
        editTxtSearch?.setText(s)
        // Moves the cursor to the end, e.g. "abc" gives position 3; null falls back to 0.
        editTxtSearch?.setSelection(s?.length ?: 0)
    }

    private fun showKeyboard() {
        // If there is no activity or the service is not an InputMethodManager, imm is null and no
        // keyboard is requested.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        editTxtSearch?.let {
            imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun locationSelected(code: ZipGeoCode?, locationType: LocationType) {
        // The code may be null; the bundle goes out under REQUEST_SEARCH_LOCATION before the
        // screen is left.
        setFragmentResult(REQUEST_SEARCH_LOCATION, bundleOf(KEY_LOCATION to code, KEY_LOCATION_TYPE to locationType))
        requireActivity().onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        setFragmentResult(REQUEST_SUGGESTIONS_LEFT, bundleOf())
        // Keeps the keyboard hidden on the screen the user returns to.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return super.onBackPressed()
    }

    /**
     * Request and bundle keys that listeners of this screen's fragment results match against.
     */
    companion object {
        const val KEY_LOCATION = "key_location"
        const val KEY_LOCATION_TYPE = "key_location_type"
        const val REQUEST_SEARCH_LOCATION = "request_search_location"

        const val REQUEST_SUGGESTIONS_LEFT = "request_suggestions_left"
    }
}
