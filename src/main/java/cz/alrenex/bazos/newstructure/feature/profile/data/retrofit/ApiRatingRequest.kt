/*
 * Holds the fields of a rating submission, each a nullable string with no default.
 */
package cz.alrenex.bazos.newstructure.feature.profile.data.retrofit

internal data class ApiRatingRequest(
    val fromName: String?,
    val fromEmail: String?,
    val fromPhone: String?,
    val toEmailId: String?,
    val toPhoneId: String?,
    val toName: String?,
    val message: String?,
    val type: String?,
)
