/*
 * Groups keyword, section and category suggestion lists; each list stays null when missing from
 * the JSON.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit

data class ApiSearchSuggestions(
        val keywords: List<ApiSearchSuggestionKeyword>? = null,
        val sections: List<ApiSearchSuggestionSection>? = null,
        val categories: List<ApiSearchSuggestionCategory>? = null
)
