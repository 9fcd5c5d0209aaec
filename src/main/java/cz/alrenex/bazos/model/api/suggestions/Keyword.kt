package cz.alrenex.bazos.model.api.suggestions

/**
 * Single keyword suggestion, read from a JSON key of the same name.
 */
data class Keyword(
    /** The suggested keyword */
    val keyword: String
)
