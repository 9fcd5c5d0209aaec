/*
 * Holds the fields of one rating entry, each nullable and defaulting to null.
 */
package cz.alrenex.bazos.newstructure.feature.profile.data.retrofit

data class ApiRatingResponse(
    val name: String? = null,
    val emailId: Int? = null,
    val phone: String? = null,
    val message: String? = null,
    val type: String? = null,
    val from: String? = null,
)
