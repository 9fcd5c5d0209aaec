/*
 * Immutable request value holding one phone number, which is rejected with an exception if null at
 * construction and then exposed read-only.
 */
package cz.alrenex.bazos.model.api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneRequest {
    private final String phoneNumber;

    public ConfirmPhoneRequest(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
