/*
 * Bundles a query string with limit, offset and nullable section and category IDs.
 */
package cz.alrenex.bazos.model.api.suggestions

data class SuggestionsParams(
    val query: String,
    val limit: Int,
    val offset: Int,
    val sectionId: String?,
    val categoryId: String?
)
