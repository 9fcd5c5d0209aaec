/*
 * Pairs a code with a phone number; both are required.
 */
package cz.alrenex.bazos.model.api.request

data class ValidatePhoneRequest(
    val code: String,
    val phoneNumber: String
)
