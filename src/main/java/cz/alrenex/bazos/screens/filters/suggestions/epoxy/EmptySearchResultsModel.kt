package cz.alrenex.bazos.screens.filters.suggestions.epoxy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import cz.alrenex.bazos.R
import extensions.getColorCompat
import ui.BaseEpoxyModel

/**
 * View model for a screen, which is shown when there are no search results to display.
 * [emptySearchTextResource] parameter is a string resource with a message, which says, that there
 * were no matching search results.
 * [searchedWord] parameter is a word, which was searched for.
 */
abstract class EmptySearchResultsModel(
    @StringRes
    var emptySearchTextResource: Int,
    var searchedWord: String
) :
    BaseEpoxyModel<EmptySearchResultsLayout>() {
    companion object {
        private const val START_QUOTATION_MARK = '\u201C'
        private const val END_QUOTATION_MARK = '\u201D'
    }

    /**
     * Method returns a position of starting quotation mark in [msg].
     */
    private fun findSpannableStartPos(msg: String) = msg.indexOf(START_QUOTATION_MARK)

    /**
     * Method returns a position of ending quotation mark in [msg].
     */
    private fun findSpannableEndPos(msg: String) =
        msg.lastIndexOf(END_QUOTATION_MARK) + 1 // want `arg"`


    /**
     * Method returns message, which is shown to user. Text in quotations (start + end) is
     * highlighted.
     */
    private fun Context.getSpannableEmptyText(): Spannable {
        // The string resource must take searchedWord as its format argument and wrap it in curly
        // quotes, because the highlight range is found from those quote marks.
        val msg = getString(emptySearchTextResource, searchedWord)
        val sp = SpannableString(msg)
        val color = ForegroundColorSpan(getColorCompat(R.color.foregroundsPrimary))
        // The span runs from the first opening quote to one past the last closing quote, so both
        // marks are colored too. For "No results for “car”", the span is 15 to 20.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        sp.setSpan(color, findSpannableStartPos(msg), findSpannableEndPos(msg), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    /**
     * See [BaseEpoxyModel].
     */
    override fun bind(layout: EmptySearchResultsLayout) {
        with(layout) {
            // The SPANNABLE buffer type keeps the color span on the text.
            txtEmptySearch.setText(context.getSpannableEmptyText(), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * See [BaseEpoxyModel].
     */
    override fun createViewLayout(parent: ViewGroup) = EmptySearchResultsLayout(parent)
}
