/*
 * Acts as a predicate bound to the presenter: true only for an error response whose code is 3, and
 * false for every other code. PhoneNumberFetchAction passes it to wrapWithGeneralErrorHandling,
 * and the constructor names it through function-reference metadata.
 */
package app.detail;

import cz.alrenex.bazos.model.api.response.ErrorResponse;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorCode3Predicate extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ErrorResponse errorResponse = (ErrorResponse) obj;
        AdDetailPresenter adDetailPresenter = (AdDetailPresenter) this.receiver;
        int photoIndex = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
        return errorResponse.getErrorCode() == 3;
    }

    public ErrorCode3Predicate(Object receiver) {
        super(1, receiver, AdDetailPresenter.class, "shouldIgnoreErrorCode3",
                "shouldIgnoreErrorCode3(Lcz/alrenex/bazos/model/api/response/ErrorResponse;)Z", 0);
    }
}
