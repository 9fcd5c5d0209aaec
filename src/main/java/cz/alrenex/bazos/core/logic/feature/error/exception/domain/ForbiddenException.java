/*
 * HTTP error whose status code is fixed at 403. It carries a reason, a Country, a phone number and
 * a flag derived from the reason.
 */
package cz.alrenex.bazos.core.logic.feature.error.exception.domain;

import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.Url;

import dh.Country;

import eh.ForbiddenReason;

public final class ForbiddenException extends HttpException {

    public final ForbiddenReason reason;

    public final Country details;

    public final Phone.Number phoneNumber;

    public final boolean userBlocked;

    public ForbiddenException(
            ForbiddenReason reason,
            Country details,
            Phone.Number phoneNumber,
            Url requestUrl,
            String serverMessage
    ) {
        super(
                requestUrl,
                403,
                serverMessage
        );
        this.reason = reason;
        this.details = details;
        this.phoneNumber = phoneNumber;
        // Computed once here, so userBlocked is true exactly when reason is USER_BLOCKED and
        // cannot drift from it.
        userBlocked = reason == ForbiddenReason.USER_BLOCKED;
    }
}
