/*
 * Stateless parcelable marker exposed through a shared INSTANCE. Any two instances are equal,
 * share one constant hash and print as "Verified".
 */
package cz.alrenex.bazos.core.logic.feature.verification.domain;

import android.os.Parcel;
import android.os.Parcelable;

import db.DrawableResCreator;

public final class BankVerificationPaymentInfo$Verified implements Parcelable {
    public static final BankVerificationPaymentInfo$Verified INSTANCE = new BankVerificationPaymentInfo$Verified();
    public static final Parcelable.Creator<BankVerificationPaymentInfo$Verified> CREATOR = new DrawableResCreator(27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankVerificationPaymentInfo$Verified)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1887771100;
    }

    @Override
    public final String toString() {
        return "Verified";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // There is no state to save, so the parcel gets only a single int, 1.
        dest.writeInt(1);
    }
}
