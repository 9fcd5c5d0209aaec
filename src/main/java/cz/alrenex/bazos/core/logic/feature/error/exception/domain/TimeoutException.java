/*
 * Request failure that keeps the nested cause unchanged and has the same URL-only message as the
 * other ApiException types.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

public final class TimeoutException extends ApiException {

    public TimeoutException(
            Url requestUrl,
            Throwable nestedException
    ) {
        super(requestUrl, nestedException);
    }
}
