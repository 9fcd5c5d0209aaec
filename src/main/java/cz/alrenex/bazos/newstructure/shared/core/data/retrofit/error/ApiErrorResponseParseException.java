/*
 * Signals that an error response body could not be parsed. The raw body goes into the message and
 * the parse failure is kept as the cause.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error;

import runtime.Checks;
import runtime.ClassReflection;

final class ApiErrorResponseParseException extends Exception {
    private final String message;

    public ApiErrorResponseParseException(String str, Throwable th) {
        super(th);
        Checks.notNullParameter(th, "cause");
        this.message = "Can't parse " + ClassReflection.kotlinClass(ApiErrorResponse.class).getSimpleName() + " from following response body: " + str;
    }

    /**
     * Returns the text built in the constructor instead of the cause's toString that super(th)
     * would otherwise set as the message.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
