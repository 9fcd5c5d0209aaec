/*
 * Category record with a string id; title and url may be absent.
 */
package cz.alrenex.bazos.model.api

data class ApiCategory(
    val id: String,
    val title: String?,
    val url: String?
)
