/*
 * Parcelable arguments carrying a phone number into the bank verification safety info step. The
 * constructor does no null check, so a null phoneNumber is accepted and handled throughout.
 * hashCode maps null to 0, equals compares through ParameterChecks.areEqual, and writeToParcel
 * passes whatever is held to writeParcelable, which also accepts null.
 */
package cz.alrenex.bazos.core.presentation.feature.verification;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import verification.BankVerificationSafetyInfoArgsCreator;

public final class BankVerificationSafetyInfoArgs implements Parcelable {

    public static final android.os.Parcelable.Creator<BankVerificationSafetyInfoArgs> CREATOR = new BankVerificationSafetyInfoArgsCreator();
    public final cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber;

    /**
     * No null check here, so phoneNumber is stored exactly as given, null included.
     */
    public BankVerificationSafetyInfoArgs(cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber) {
        super();
        this.phoneNumber = phoneNumber;
    }

    public final int hashCode() {
        int hash;
        // The guard is needed because the constructor accepts null; otherwise the number's value
        // field supplies the hash.
        if (this.phoneNumber == null) {
            hash = 0;
        } else {
            hash = this.phoneNumber.value.hashCode();
        }

        return hash;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else
            if (!(other instanceof BankVerificationSafetyInfoArgs)) {
                return false;
            } else {
                if (ParameterChecks.areEqual(this.phoneNumber, ((BankVerificationSafetyInfoArgs) other).phoneNumber)) {
                    return true;
                } else {
                    return false;
                }
            }
    }

    public final String toString() {
        return "BankVerificationSafetyInfoArgs(phoneNumber=" + this.phoneNumber + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParameterChecks.checkNotNullParameter(parcel, "dest");
        // For a null phoneNumber, writeParcelable writes a null marker, so the creator gets null
        // back.
        parcel.writeParcelable(this.phoneNumber, flags);
    }
}
