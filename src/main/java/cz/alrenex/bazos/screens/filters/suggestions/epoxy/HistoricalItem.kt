package cz.alrenex.bazos.screens.filters.suggestions.epoxy

/**
 * Data class for historical search results items. Contains ID of the item and [text] properties
 */
data class HistoricalItem(
    val id: Int,
    val text: String
)
