/*
 * Holds an ad's price as raw value, price type, display text and currency, of which only
 * formattedValue is required. Equality and hashCode cover all four fields, and writeToParcel
 * writes them in declaration order, putting a presence flag before the optional type.
 */
package cz.alrenex.bazos.core.logic.feature.ad.domain;

import parcel.ParcelCreator;

import adtype.PriceType;

import android.os.Parcel;
import android.os.Parcelable;

import er.l_2;

public final class AdPrice implements Parcelable {

    public final String value;
    public final PriceType type;
    public final String formattedValue;
    public final String currency;

    public AdPrice(String value, PriceType type, String formattedValue, String currency) {
        l_2.f(formattedValue, "formattedValue");
        this.value = value;
        this.type = type;
        this.formattedValue = formattedValue;
        this.currency = currency;
    }

    @Override
    public int hashCode() {
        int result = value == null ? 0 : value.hashCode();
        // Each field is folded in with factor 31; the trailing multiply here prepares result for
        // adding formattedValue on the next line, and a null value or type contributes 0.
        result = (result * 31 + (type == null ? 0 : type.hashCode())) * 31;
        result = result + formattedValue.hashCode();
        return result * 31 + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdPrice(value=" + value + ", type=" + type + ", formattedValue=" + formattedValue + ", currency=" + currency + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdPrice)) {
            return false;
        }
        AdPrice that = (AdPrice) o;
        if (!l_2.b(value, that.value)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (!l_2.b(formattedValue, that.formattedValue)) {
            return false;
        }
        return l_2.b(currency, that.currency);
    }

    public static final Creator<AdPrice> CREATOR = new ParcelCreator(14);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        l_2.f(dest, "dest");
        dest.writeString(value);
        // The nullable type is written as a 0/1 flag followed, when 1, by its name; value and
        // currency need no flag because Parcel.writeString accepts null.
        if (type == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(type.name());
        }
        dest.writeString(formattedValue);
        dest.writeString(currency);
    }
}
