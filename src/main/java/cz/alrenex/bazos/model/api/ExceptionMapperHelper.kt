/*
 * Turns Retrofit call failures into the app's exception types. The exception is returned, not
 * thrown. An HTTP 403 becomes ForbiddenException carrying the parsed error body. Other HTTP errors
 * go to the caller's mapper first, then to GeneralServerException with the status code.
 * IOExceptions become the shared NoInternetConnectionException, and anything else is wrapped in
 * UnexpectedException.
 */
package cz.alrenex.bazos.model.api

import cz.alrenex.bazos.model.api.response.ErrorResponse
import cz.alrenex.bazos.model.domain.ForbiddenException
import cz.alrenex.bazos.model.exception.GeneralServerException
import cz.alrenex.bazos.model.exception.NoInternetConnectionException
import cz.alrenex.bazos.model.exception.UnexpectedException
import retrofit2.HttpException
import java.io.IOException

fun mapToDomainException(
    throwable: Throwable,
    httpExceptionMapper: (HttpException) -> Exception? = { null }
): Throwable = if (throwable is HttpException) {
    mapToDomain(throwable, throwable.code(), httpExceptionMapper)
} else {
    if (throwable is IOException) {
        NoInternetConnectionException.INSTANCE
    } else {
        UnexpectedException(throwable)
    }
}

private fun mapToDomain(
    httpException: HttpException,
    httpCode: Int,
    httpExceptionMapper: (HttpException) -> Exception? = { null }
): Exception = if (isForbiddenException(httpException)) {
    ForbiddenException(httpException.parseErrorBody())
} else {
    // The 403 check runs before this, so a caller's mapper never sees forbidden responses. A
    // mapper returning null falls through to the generic server error.
    httpExceptionMapper(httpException) ?: GeneralServerException(httpCode)
}

/**
 * Kotlin form of ExceptionsKtxKt.parseErrorBody, for callers that read the error body as an
 * extension.
 */
fun HttpException.parseErrorBody(): ErrorResponse = ExceptionsKtxKt.parseErrorBody(this)

private fun isForbiddenException(httpException: HttpException): Boolean {
    return httpException.code() == 403
}
