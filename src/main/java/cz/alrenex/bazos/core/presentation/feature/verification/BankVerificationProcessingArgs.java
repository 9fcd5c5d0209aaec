/*
 * Parcelable arguments for the bank verification processing step: the phone number being verified
 * and the navigateToSuccess flag. equals, hashCode and toString are built from both fields.
 * writeToParcel stores the number as a nested Parcelable followed by the flag as an int, which is
 * the order the creator has to follow when reading.
 */
package cz.alrenex.bazos.core.presentation.feature.verification;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import verification.BankVerificationProcessingArgsCreator;

public final class BankVerificationProcessingArgs implements Parcelable {

    public static final android.os.Parcelable.Creator<BankVerificationProcessingArgs> CREATOR = new BankVerificationProcessingArgsCreator();
    public final boolean navigateToSuccess;
    public final cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber;

    public BankVerificationProcessingArgs(
            cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber, boolean navigateToSuccess) {
        super();
        // Only the phone number is checked; a primitive boolean cannot be null.
        ParameterChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.navigateToSuccess = navigateToSuccess;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode returns for true and false. With a phone value
     * hash of 10 and the flag true, the result is 310 + 1231 = 1541.
     */
    public final int hashCode() {
        int flagHash;
        if (this.navigateToSuccess) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }

        return flagHash + (this.phoneNumber.value.hashCode() * 31);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else
            if (!(other instanceof BankVerificationProcessingArgs)) {
                return false;
            } else {
                BankVerificationProcessingArgs args = (BankVerificationProcessingArgs) other;
                if (ParameterChecks.areEqual(this.phoneNumber, args.phoneNumber)) {
                    // Reached only when the phone numbers match; the flags must then be identical
                    // too.
                    return this.navigateToSuccess == args.navigateToSuccess ? true : false;
                } else {
                    return false;
                }
            }
    }

    public final String toString() {
        return "BankVerificationProcessingArgs(phoneNumber=" + this.phoneNumber + ", navigateToSuccess=" + this.navigateToSuccess + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParameterChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.phoneNumber, flags);
        // The flag goes out as int 1 for true and 0 for false, after the phone number.
        parcel.writeInt(this.navigateToSuccess ? 1 : 0);
    }
}
