/*
 * Request body naming the phone number that should receive a confirmation code.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit

internal data class ApiConfirmPhoneRequest(
    val phoneNumber: String,
)
