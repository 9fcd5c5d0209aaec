/*
 * Handles phone confirmation over the confirm API by requesting a code for a number, verifying a
 * code, and checking whether a phone is verified. Calls that return a token map the API response
 * through ApiTokenMapper.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit

import auth.Token

import confirm.ConfirmRemoteDataSource

import cz.alrenex.bazos.newstructure.shared.core.domain.Phone

internal class ConfirmRemoteDataSourceImpl(
    private val confirmApiDescription: ConfirmApiDescription,
) : ConfirmRemoteDataSource {
    private val apiTokenMapper = ApiTokenMapper()

    override suspend fun sendConfirmationCode(number: Phone.Number) {
        // Only the raw number value is sent, and no result is read back.
        confirmApiDescription.sendConfirmationCode(ApiConfirmPhoneRequest(number.value))
    }

    override suspend fun verifyCode(
        number: Phone.Number,
        code: String,
    ): Token =
        apiTokenMapper.map(
            confirmApiDescription.verifyCode(ApiVerifyCodeRequest(code, number.value)),
        )

    /**
     * A null phone number is sent as an empty string, and the response is mapped the same way as
     * in verifyCode.
     */
    override suspend fun throwIfPhoneNotVerified(phoneNumber: String?): Token =
        apiTokenMapper.map(confirmApiDescription.throwIfPhoneNotVerified(phoneNumber.orEmpty()))
}
