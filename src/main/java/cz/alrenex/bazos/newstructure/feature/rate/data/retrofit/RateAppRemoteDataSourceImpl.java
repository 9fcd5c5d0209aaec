/*
 * Sends app feedback by wrapping an optional email and the feedback text into one request and
 * handing it to the Retrofit interface, with the coroutine continuation passed straight through.
 */
package cz.alrenex.bazos.newstructure.feature.rate.data.retrofit;

import Ya.n_2;

import cb.d_2;

import cz.alrenex.bazos.newstructure.shared.core.domain.Email;

import db.a_2;

import mb.l_2;

public final class RateAppRemoteDataSourceImpl {
    public static final int $stable = 8;
    private final RateAppApiDescription apiDescription;

    public RateAppRemoteDataSourceImpl(RateAppApiDescription apiDescription) {
        l_2.g(apiDescription, "apiDescription");
        this.apiDescription = apiDescription;
    }

    public Object sendFeedback(Email email, String feedback, d_2<? super n_2> continuation) {
        String emailValue;
        // A missing email, whether the Email itself or its value is null, falls back to an empty
        // string, so the request always carries an email field.
        if (email == null || (emailValue = email.value) == null) {
            emailValue = "";
        }
        Object sendFeedback = this.apiDescription.sendFeedback(new ApiRateFeedbackRequest(emailValue, feedback), continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise the call
        // finished and n_2.a is returned.
        return sendFeedback == a_2.COROUTINE_SUSPENDED ? sendFeedback : n_2.a;
    }
}
