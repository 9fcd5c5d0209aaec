/*
 * Parcelable value that carries six strings of bank payment details: account, beneficiary name,
 * amount, currency, remittance information and a QR image value. Equality compares all six fields,
 * hashing folds them in declaration order, and the parcel form writes them in that same order, so
 * any reader of the parcel must follow it.
 */
package cz.alrenex.bazos.core.logic.feature.verification.domain;

import android.os.Parcel;
import android.os.Parcelable;

import dataoutline.DataClassOutlines;

import db.DrawableResCreator;

import kotlin.jvm.internal.Intrinsics;

import textoutline.TextOutlines;

public final class BankVerificationPaymentInfo$Required implements Parcelable {
    /**
     * Shares its creator class with Verified. Only the constructor argument differs between the
     * two (26 here, 27 there).
     */
    public static final Parcelable.Creator<BankVerificationPaymentInfo$Required> CREATOR = new DrawableResCreator(26);
    public final String bankAccount;
    public final String beneficiaryName;
    public final String amount;
    public final String currency;
    public final String remittanceInformation;
    public final String qrImage;

    public BankVerificationPaymentInfo$Required(String bankAccount, String beneficiaryName, String amount,
            String currency, String remittanceInformation, String qrImage) {
        this.bankAccount = bankAccount;
        this.beneficiaryName = beneficiaryName;
        this.amount = amount;
        this.currency = currency;
        this.remittanceInformation = remittanceInformation;
        this.qrImage = qrImage;
    }

    @Override
    public final int hashCode() {
        // Starts from bankAccount's hash times 31, folds in beneficiaryName, amount, currency and
        // remittanceInformation through the helper with multiplier 31, then adds qrImage's hash.
        // Because bankAccount and qrImage are called directly, both must be non-null.
        int hash = DataClassOutlines.mixHash(DataClassOutlines.mixHash(DataClassOutlines.mixHash(
                DataClassOutlines.mixHash(bankAccount.hashCode() * 31, 31, beneficiaryName), 31, amount), 31,
                currency), 31, remittanceInformation);
        return qrImage.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output reads Required(bankAccount=…, …, qrImage=…), built by three helpers that each
        // continue the same builder in field order.
        StringBuilder builder = DataClassOutlines.startBuilder("Required(bankAccount=", bankAccount,
                ", beneficiaryName=", beneficiaryName, ", amount=");
        TextOutlines.appendFour(builder, amount, ", currency=", currency, ", remittanceInformation=");
        return DataClassOutlines.finishBuilder(builder, remittanceInformation, ", qrImage=", qrImage, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankVerificationPaymentInfo$Required)) {
            return false;
        }
        BankVerificationPaymentInfo$Required required = (BankVerificationPaymentInfo$Required) o;
        // Each comparison accepts null on either side, so a null field equals only another null
        // field.
        if (!Intrinsics.areEqual(bankAccount, required.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(beneficiaryName, required.beneficiaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, required.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, required.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(remittanceInformation, required.remittanceInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrImage, required.qrImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // These six writes define the parcel layout, and reading must follow the same order.
        dest.writeString(bankAccount);
        dest.writeString(beneficiaryName);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(remittanceInformation);
        dest.writeString(qrImage);
    }
}
