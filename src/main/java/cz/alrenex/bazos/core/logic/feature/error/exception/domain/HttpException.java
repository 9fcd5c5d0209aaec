/*
 * Adds the status code and any server text to ApiException's URL message, and never carries a
 * nested cause.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Url;

public class HttpException extends ApiException {

    public final String serverMessage;

    public final String fullMessage;

    public HttpException(
            Url requestUrl,
            int code,
            String serverMessage
    ) {
        super(requestUrl, null);
        this.serverMessage = serverMessage;
        StringBuilder b = new StringBuilder();
        b.append(message);
        b.append(", ");
        b.append("code=" + code);
        // A null serverMessage drops that part entirely: code 404 gives 'requestUrl=...,
        // code=404', while code 400 with 'bad' adds ', serverMessage=bad'.
        if (serverMessage != null) {
            b.append(", ");
            b.append("serverMessage=" + serverMessage);
        }
        fullMessage = b.toString();
    }

    @Override
    public final String getMessage() {
        return fullMessage;
    }
}
