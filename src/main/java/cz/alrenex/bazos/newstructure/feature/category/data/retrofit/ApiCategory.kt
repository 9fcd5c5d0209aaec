/*
 * Carries one category from the API response, where only id is non-null.
 */
package cz.alrenex.bazos.newstructure.feature.category.data.retrofit

internal data class ApiCategory(
    val id: String,
    val title: String?,
    val url: String?,
)
