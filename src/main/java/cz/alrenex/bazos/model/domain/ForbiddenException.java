/*
 * Carries the server's error response inside an exception, so whoever catches it can still read
 * the returned details.
 */
package cz.alrenex.bazos.model.domain;

import cz.alrenex.bazos.model.api.response.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ForbiddenException extends Exception {
    public final ErrorResponse errorResponse;

    public ForbiddenException(ErrorResponse errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        this.errorResponse = errorResponse;
    }
}
