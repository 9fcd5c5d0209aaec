package cz.alrenex.bazos.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * A missing "error_code" leaves errorCode at 0, which matches none of the constants below.
 */
data class ErrorResponse(
        @SerializedName("error_code") val errorCode: Int,
        val message: String
) {
    companion object {
        const val PHONE_NOT_CONFIRMED = 1                              // user need to confirm his/her phone
        const val PASSWORD_IS_WRONG = 2                                // password is wrong
        const val PASSWORD_MISSING = 4                                 // password is missing
        const val USER_BLOCKED = 3                                     // user was blocked

    }
}
