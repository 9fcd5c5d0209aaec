/*
 * HTTP error type that adds nothing to HttpException; the status code is passed through as given
 * rather than fixed.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

public final class BadRequestException extends HttpException {

    public BadRequestException(
            Url requestUrl,
            int code,
            String serverMessage
    ) {
        super(requestUrl, code, serverMessage);
    }
}
