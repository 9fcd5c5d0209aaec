package cz.alrenex.bazos.model.api.section

/**
 * Represents a section as returned from API
 */
data class ApiSection(
    val id: String,  // Section unique identifier
    val title: String?,  // Section title
    val url: String?,  // Link to section webpage
    val image: String?  // Link to section image
)
