/*
 * Turns failures of network calls into the app's domain exceptions. mapToDomainException first
 * passes a note of the URL, without its query, to d_2.a.a, then sorts the failure by type. HTTP
 * errors are handled by status code, I/O errors become no-connection errors, and anything else is
 * unexpected. For 400, 403 and unclaimed codes, the JSON error body is parsed into
 * ApiErrorResponse. Its message, and for 403 also its error code, shape the resulting exception.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error

import Z9.a_2

import bd.d_2

import com.google.gson.Gson

import cz.alrenex.bazos.model.exception.UnexpectedException
import cz.alrenex.bazos.newstructure.shared.core.domain.Url
import cz.alrenex.bazos.newstructure.shared.error.domain.exception.ApiException
import cz.alrenex.bazos.newstructure.shared.error.domain.exception.BadRequestException
import cz.alrenex.bazos.newstructure.shared.error.domain.exception.ForbiddenException
import cz.alrenex.bazos.newstructure.shared.error.domain.exception.GoneException
import cz.alrenex.bazos.newstructure.shared.error.domain.exception.NoInternetConnectionException

import java.io.IOException

import mb.y_2

import retrofit2.HttpException

class ExceptionMapper(
        private val gson: Gson
) {

    private fun isGoneException(e: HttpException): Boolean = e.code() == 410

    private fun isBadRequestException(e: HttpException): Boolean = e.code() == 400

    private fun isForbiddenException(e: HttpException): Boolean = e.code() == 403

    fun mapToDomainException(
            throwable: Throwable,
            url: Url?,
            httpExceptionMapper: (HttpException) -> Exception? = { null }
    ): Throwable {
        // The URL is cut at the first "?", so "items/list?page=2" appears as "items/list", and a
        // null url prints as null.
        d_2.a.a("Request on url ${url?.let { Url(it.v.split("?").first()).v }} (query removed) failed with original exception: $throwable")
        return when (throwable) {
            is HttpException -> mapToDomain(throwable, url, httpExceptionMapper)
            is IOException -> NoInternetConnectionException()
            else -> UnexpectedException("Unexpected error is thrown, crash the system", throwable)
        }
    }

    private fun mapToDomain(
            e: HttpException,
            url: Url?,
            httpExceptionMapper: (HttpException) -> Exception? = { null }
    ): Throwable {
        // Codes 403, 400 and 410 are checked first, so httpExceptionMapper is consulted only for
        // other codes, and a null from it falls back to ApiException.
        return when {
            isForbiddenException(e) -> toForbiddenException(e, url)
            isBadRequestException(e) -> toBadRequestException(e, url)
            isGoneException(e) -> GoneException(e)
            else -> httpExceptionMapper(e) ?: toGeneralServerException(e, url)
        }
    }

    /**
     * Never throws: a missing body, malformed JSON or a null result is handed to d_2.a.c and
     * replaced by code -1 with an empty message.
     */
    private fun parseErrorBody(e: HttpException): ApiErrorResponse {
        // Declared outside the try so that the raw text, or null if reading failed, goes into the
        // parse exception.
        var json: String? = null
        return try {
            json = e.response()?.errorBody()?.string()
            gson.fromJson(json, ApiErrorResponse::class.java)
                    ?: error("Parsed JSON ended with null instead of ${y_2.a(ApiErrorResponse::class.java).c()}")
        } catch (parseException: Throwable) {
            d_2.a.c(ApiErrorResponseParseException(json, parseException))
            ApiErrorResponse(-1, "")
        }
    }

    private fun toGeneralServerException(e: HttpException, url: Url?): ApiException {
        val apiErrorResponse = parseErrorBody(e)

        e.code()

        return ApiException(e, url, apiErrorResponse.message)
    }

    private fun toForbiddenException(e: HttpException, url: Url?): ForbiddenException {
        val apiErrorResponse = parseErrorBody(e)

        // Code 1 maps to PHONE_NOT_CONFIRMED and 3 maps to USER_BLOCKED; any other code, including
        // -1 from a failed parse, becomes UNKNOWN.
        val exceptionReason = when (apiErrorResponse.errorCode) {
            ApiErrorResponse.PHONE_NOT_CONFIRMED -> a_2.PHONE_NOT_CONFIRMED
            ApiErrorResponse.USER_BLOCKED -> a_2.USER_BLOCKED
            else -> a_2.UNKNOWN
        }

        return ForbiddenException(exceptionReason, e, apiErrorResponse.message, url)
    }


    private fun toBadRequestException(e: HttpException, url: Url?): BadRequestException {
        val apiErrorResponse = parseErrorBody(e)
        return BadRequestException(e, url, apiErrorResponse.message)
    }
}
