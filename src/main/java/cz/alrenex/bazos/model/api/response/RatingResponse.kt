/*
 * Groups the fields of a rating response; each one is nullable with a null default, so any subset
 * may be set.
 */
package cz.alrenex.bazos.model.api.response

data class RatingResponse(
        val name: String? = null,
        val emailId: Int? = null,
        val phone: String? = null,
        val message: String? = null,
        val type: String? = null,
        val from: String? = null
)
