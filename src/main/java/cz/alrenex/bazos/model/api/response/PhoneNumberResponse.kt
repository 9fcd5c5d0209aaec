/*
 * Holds the one phone string of a response body.
 */
package cz.alrenex.bazos.model.api.response

data class PhoneNumberResponse(val phone: String)
