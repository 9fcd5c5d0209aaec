/*
 * Base checked exception for failed API requests. It carries a nested cause, which may be null,
 * and a message built from the part of the request URL before any '?'.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

import nr.StringOps;

import qq.Lists;

public abstract class ApiException extends Exception {

    public final String message;

    public ApiException(
            Url requestUrl,
            Throwable nestedException
    ) {
        super(nestedException);
        // The query part is left out of the reported URL.
        message = "requestUrl=" + new Url((String) Lists.first(
                StringOps.split(
                        requestUrl.value,
                        new String[]{"?"}
                )
        ));
    }

    /**
     * Not final, so HttpException can replace this text with its longer one.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
