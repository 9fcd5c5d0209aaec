/*
 * Wraps one keyword string from a suggestion response as a value.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit

data class ApiSearchSuggestionKeyword(
        val keyword: String
)
