/*
 * Turns a Retrofit HTTP failure into an ErrorResponse by reading the error body with the shared
 * Gson from ApiClientFactory. Only a null receiver throws, since that check runs before the try.
 * Every other failure is caught, logged and replaced by a placeholder, so callers get a non-null
 * result.
 */
package cz.alrenex.bazos.model.api;

import app.di.ApiClientFactory;

import com.google.gson.Gson;

import cz.alrenex.bazos.model.api.response.ErrorResponse;

import java.io.Reader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public final class ExceptionsKtxKt {

    public static final ErrorResponse parseErrorBody(final HttpException $this$parseErrorBody) {
        Intrinsics.checkNotNullParameter($this$parseErrorBody, "<this>");
        final ErrorResponse errorResponse;
        try {
            final ApiClientFactory instance = ApiClientFactory.INSTANCE;
            final Gson gSON = ApiClientFactory.gson;
            final Response<?> response = $this$parseErrorBody.response();
            final ResponseBody errorBody = (response != null) ? response.errorBody() : null;
            // A missing response or error body leaves nothing to read, and that case also ends in
            // the catch block below.
            errorResponse = gSON.fromJson((Reader) ((errorBody != null) ? errorBody.charStream() : null), ErrorResponse.class);
            // Gson can hand back null instead of throwing, for example on an empty body. Raising
            // here sends that case to the same fallback as a parse error.
            if (errorResponse == null) {
                throw new IllegalStateException("Parsed JSON ended with null instead of " + Reflection.getOrCreateKotlinClass(ErrorResponse.class).getSimpleName());
            }
        }
        catch (Throwable t) {
            Timber.e(t);
            // Errors are logged and never rethrown. Callers receive this placeholder, built from
            // -1 and an empty string.
            return new ErrorResponse(-1, "");
        }
        return errorResponse;
    }
}
