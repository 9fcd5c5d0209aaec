package cz.alrenex.bazos.newstructure.feature.rate.data.retrofit;



import cz.alrenex.bazos.newstructure.shared.core.domain.Email;

import db.a_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppRemoteDataSourceImpl {
    public static final int $stable = 8;
    private final RateAppApiDescription apiDescription;

    public RateAppRemoteDataSourceImpl(RateAppApiDescription apiDescription) {
        Intrinsics.checkNotNullParameter(apiDescription, "apiDescription");
        this.apiDescription = apiDescription;
    }

    /**
     * Sends one feedback entry. The email is optional for callers.
     */
    public Object sendFeedback(Email email, String feedback, Continuation<? super Unit> continuation) {
        String emailValue;
        // A null email, or one whose value is null, is sent as "" so the request is never built
        // with a null email.
        if (email == null || (emailValue = email.value) == null) {
            emailValue = "";
        }
        Object sendFeedback = this.apiDescription.sendFeedback(new ApiRateFeedbackRequest(emailValue, feedback), continuation);
        // If the call suspended, its marker is passed back unchanged. Otherwise the response is
        // dropped and Unit.INSTANCE is returned.
        return sendFeedback == a_2.COROUTINE_SUSPENDED ? sendFeedback : Unit.INSTANCE;
    }
}
