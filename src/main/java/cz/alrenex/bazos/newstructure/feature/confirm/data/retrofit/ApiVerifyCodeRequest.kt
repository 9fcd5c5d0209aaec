/*
 * Request body pairing the received code with the phone number it was sent to.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit

internal data class ApiVerifyCodeRequest(
    val code: String,
    val phoneNumber: String,
)
