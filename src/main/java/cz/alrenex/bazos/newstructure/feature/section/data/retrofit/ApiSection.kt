/*
 * Holds one section as the API returns it; only id is non-null.
 */
package cz.alrenex.bazos.newstructure.feature.section.data.retrofit

internal data class ApiSection(
    val id: String,
    val title: String?,
    val url: String?,
    val image: String?
)
