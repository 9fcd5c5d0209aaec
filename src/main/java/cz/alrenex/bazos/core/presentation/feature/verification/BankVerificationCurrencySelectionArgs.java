/*
 * Parcelable argument holder that carries one phone number into the bank verification currency
 * selection step. Equality compares the Number objects through ParameterChecks.areEqual, while the
 * hash uses only the number's value field. writeToParcel nests the Number as a Parcelable, which
 * BankVerificationCurrencySelectionArgsCreator reads back.
 */
package cz.alrenex.bazos.core.presentation.feature.verification;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import verification.BankVerificationCurrencySelectionArgsCreator;

public final class BankVerificationCurrencySelectionArgs implements Parcelable {

    public static final android.os.Parcelable.Creator<BankVerificationCurrencySelectionArgs> CREATOR = new BankVerificationCurrencySelectionArgsCreator();
    public final cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber;

    /**
     * phoneNumber passes the non-null parameter check, which lets hashCode dereference it without
     * a guard.
     */
    public BankVerificationCurrencySelectionArgs(cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber) {
        super();
        ParameterChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final int hashCode() {
        // Hashes phoneNumber.value rather than the Number itself; this agrees with equals only as
        // long as equal Numbers hold equal values.
        return this.phoneNumber.value.hashCode();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else
            if (!(other instanceof BankVerificationCurrencySelectionArgs)) {
                return false;
            } else {
                // The result depends on the phone number alone, since it is the only field.
                if (ParameterChecks.areEqual(this.phoneNumber, ((BankVerificationCurrencySelectionArgs) other).phoneNumber)) {
                    return true;
                } else {
                    return false;
                }
            }
    }

    public final String toString() {
        return "BankVerificationCurrencySelectionArgs(phoneNumber=" + this.phoneNumber + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParameterChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.phoneNumber, flags);
    }
}
