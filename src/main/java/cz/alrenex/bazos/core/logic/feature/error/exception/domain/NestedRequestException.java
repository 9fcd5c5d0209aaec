/*
 * Request failure that wraps another exception as its cause, with a message that holds only the
 * request URL.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

public final class NestedRequestException extends ApiException {

    public NestedRequestException(
            Url requestUrl,
            Throwable nestedException
    ) {
        super(requestUrl, nestedException);
    }
}
