/*
 * Describes the JSON error body the server sends, with its Gson field names, plus the error code
 * values that the mapper checks.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
        @SerializedName("error_code")
        val errorCode: Int,
        @SerializedName("message")
        val message: String
) {
    companion object {
        const val PHONE_NOT_CONFIRMED = 1
        const val PASSWORD_IS_WRONG = 2
        const val USER_BLOCKED = 3
    }
}
