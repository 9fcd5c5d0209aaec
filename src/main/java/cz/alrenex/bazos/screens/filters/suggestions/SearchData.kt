/*
 * Holds the search screen's UI state in two variants, one for locations and one for keywords. The
 * type parameter ties each variant's suggestion list to its matching Suggestion subtype. Each
 * variant adds one extra list of its own.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.text.Spannable

import app.suggestions.CategorySuggestion
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.HistoricalItem

/**
 * Contains data defining UI state of a search screen.
 */
sealed class SearchData<S : SearchData.Suggestion> {

    abstract val searchQuery: String?

    abstract val historicalSearchItems: List<HistoricalItem>?

    abstract val showEmptyHistory: Boolean

    abstract val showEmptySearchResults: Boolean

    /**
     * Typed by S, so a Location state can hold only location suggestions.
     */
    abstract val suggestions: List<S>?

    sealed class Suggestion {

        // Styled text ready to show; both suggestion kinds must supply it.
        abstract val formattedSuggestion: Spannable

        data class Keyword(override val formattedSuggestion: Spannable) : Suggestion()

        // Also carries the ZipGeoCode matched to this text.
        data class Location(
            override val formattedSuggestion: Spannable,
            val zipGeoCode: ZipGeoCode
        ) : Suggestion()
    }

    /**
     * Adds the static location options, such as the presets in LocationOption.
     */
    data class Location(
        override val searchQuery: String?,
        override val historicalSearchItems: List<HistoricalItem>?,
        override val showEmptyHistory: Boolean,
        override val showEmptySearchResults: Boolean,
        override val suggestions: List<Suggestion.Location>?,
        val staticLocationOptions: List<LocationOption>?
    ) : SearchData<Suggestion.Location>()

    /**
     * Adds category suggestions alongside the keyword ones.
     */
    data class Keyword(
        override val searchQuery: String?,
        override val historicalSearchItems: List<HistoricalItem>?,
        override val showEmptyHistory: Boolean,
        override val showEmptySearchResults: Boolean,
        override val suggestions: List<Suggestion.Keyword>?,
        val categoriesSuggestions: List<CategorySuggestion>?
    ) : SearchData<Suggestion.Keyword>()
}
