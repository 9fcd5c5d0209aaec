/*
 * Request failure that adds no state of its own and relies on ApiException for both the cause and
 * the message.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

public final class UnexpectedException extends ApiException {

    public UnexpectedException(
            Url requestUrl,
            Throwable nestedException
    ) {
        super(requestUrl, nestedException);
    }
}
