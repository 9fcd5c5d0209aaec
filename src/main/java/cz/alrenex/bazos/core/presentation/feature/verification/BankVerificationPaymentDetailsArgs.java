/*
 * Parcelable arguments for the bank verification payment details step, pairing a phone number with
 * the Required payment info. Both fields are non-null after construction and take part in equals,
 * hashCode and toString. writeToParcel writes both as nested Parcelables, phone number first, so
 * the creator must read them back in that same order.
 */
package cz.alrenex.bazos.core.presentation.feature.verification;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import verification.BankVerificationPaymentDetailsArgsCreator;

public final class BankVerificationPaymentDetailsArgs implements Parcelable {

    public static final android.os.Parcelable.Creator<BankVerificationPaymentDetailsArgs> CREATOR = new BankVerificationPaymentDetailsArgsCreator();
    public final cz.alrenex.bazos.core.logic.feature.verification.domain.BankVerificationPaymentInfo.Required paymentInfo;
    public final cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber;

    /**
     * Parameters come in the order (phoneNumber, paymentInfo), the reverse of the field
     * declarations; each goes through the non-null parameter check.
     */
    public BankVerificationPaymentDetailsArgs(cz.alrenex.bazos.core.logic.common.domain.Phone.Number phoneNumber,
            cz.alrenex.bazos.core.logic.feature.verification.domain.BankVerificationPaymentInfo.Required paymentInfo) {
        super();
        ParameterChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        ParameterChecks.checkNotNullParameter(paymentInfo, "paymentInfo");
        this.phoneNumber = phoneNumber;
        this.paymentInfo = paymentInfo;
    }

    public final int hashCode() {
        // Computed as 31 * phoneNumber.value hash + paymentInfo hash; for example, a value hash of
        // 2 and a paymentInfo hash of 5 give 62 + 5 = 67.
        return this.paymentInfo.hashCode() + (this.phoneNumber.value.hashCode() * 31);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else
            if (!(other instanceof BankVerificationPaymentDetailsArgs)) {
                return false;
            } else {
                BankVerificationPaymentDetailsArgs args = (BankVerificationPaymentDetailsArgs) other;
                // Phone numbers are compared first, and paymentInfo is compared only when they
                // match.
                if (ParameterChecks.areEqual(this.phoneNumber, args.phoneNumber)) {
                    return ParameterChecks.areEqual(this.paymentInfo, args.paymentInfo);
                } else {
                    return false;
                }
            }
    }

    public final String toString() {
        return "BankVerificationPaymentDetailsArgs(phoneNumber=" + this.phoneNumber + ", paymentInfo=" + this.paymentInfo + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParameterChecks.checkNotNullParameter(parcel, "dest");
        // The write order here must stay in step with BankVerificationPaymentDetailsArgsCreator,
        // which reads sequentially.
        parcel.writeParcelable(this.phoneNumber, flags);
        parcel.writeParcelable(this.paymentInfo, flags);
    }
}
