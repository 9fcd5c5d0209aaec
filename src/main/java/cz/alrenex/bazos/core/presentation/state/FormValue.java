/*
 * Represents a form field value that is either Valid, or Invalid with an error Text, as an
 * immutable Parcelable. Every operation returns a new instance. withValue swaps the value and
 * keeps the state, toValid drops any error, and withError attaches a resource error to the current
 * value. Values are Serializable so writeToParcel can store them with writeSerializable. isValid
 * and getErrorText let callers branch on the state without instanceof checks.
 */
package cz.alrenex.bazos.core.presentation.state;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import cz.alrenex.bazos.core.design.resource.Text;

import java.io.Serializable;

public interface FormValue<T extends Serializable> extends Parcelable {

    /**
     * Returns a new instance of the same variant holding newValue; an Invalid keeps its existing
     * error text.
     */
    public FormValue withValue(String newValue);

    public Serializable getValue();

    /**
     * Returns a Valid holding the same value, clearing any error.
     */
    public Valid toValid();

    /**
     * Returns an Invalid holding the same value and the given resource error, whichever state the
     * receiver is in.
     */
    public Invalid withError(Text.Resource errorText);

    public boolean isValid();

    /**
     * Null for Valid, the stored error for Invalid.
     */
    public Text getErrorText();

    /**
     * Failed-validation state: errorText must be non-null, while value may be null.
     */
    public final class Invalid<T extends Serializable> implements FormValue<T> {

        public static final android.os.Parcelable.Creator<Invalid<?>> CREATOR = new InvalidCreator();
        public final Text errorText;
        public final T value;

        public Invalid(T value, Text errorText) {
            super();
            ParameterChecks.checkNotNullParameter(errorText, "errorText");
            this.value = value;
            this.errorText = errorText;
        }

        /**
         * The new string replaces the value but the error stays, so editing an invalid field
         * leaves it invalid until toValid is called.
         */
        public final FormValue withValue(String newValue) {
            Text errorText = this.errorText;
            ParameterChecks.checkNotNullParameter(errorText, "errorText");
            return new Invalid(newValue, errorText);
        }

        public final T getValue() {
            return this.value;
        }

        public final Valid toValid() {
            return new Valid(this.getValue());
        }

        /**
         * Replaces the current error with the new one while keeping the value.
         */
        public final Invalid withError(Text.Resource errorText) {
            return new Invalid(this.getValue(), errorText);
        }

        public final boolean isValid() {
            return false;
        }

        public final Text getErrorText() {
            return this.errorText;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else
                if (!(other instanceof Invalid)) {
                    return false;
                } else {
                    Invalid<?> invalid = (Invalid<?>) other;
                    // Both value and errorText must match; the value check runs first and stops at
                    // the first difference.
                    if (ParameterChecks.areEqual(this.value, invalid.value)) {
                        return ParameterChecks.areEqual(this.errorText, invalid.errorText);
                    } else {
                        return false;
                    }
                }
        }

        public final int hashCode() {
            // Computed as 31 * value hash (0 for a null value) + errorText hash; for example, a
            // null value with an errorText hash of 7 gives 7.
            return this.errorText.hashCode() + ((this.value == null ? 0 : this.value.hashCode()) * 31);
        }

        public final String toString() {
            return "Invalid(value=" + this.value + ", errorText=" + this.errorText + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ParameterChecks.checkNotNullParameter(parcel, "dest");
            // The value goes first, then errorText, and InvalidCreator must read them in that
            // order; writeSerializable also accepts a null value.
            parcel.writeSerializable(this.value);
            parcel.writeParcelable(this.errorText, flags);
        }
    }

    /**
     * Passed-validation state with no error text; value may be null since the constructor has no
     * check.
     */
    public final class Valid<T extends Serializable> implements FormValue<T> {

        public static final android.os.Parcelable.Creator<Valid<?>> CREATOR = new ValidCreator();
        public final T value;

        public Valid(T value) {
            super();
            this.value = value;
        }

        public final FormValue withValue(String newValue) {
            return new Valid(newValue);
        }

        public final T getValue() {
            return this.value;
        }

        /**
         * The receiver is already valid, but a fresh instance is returned, as with the other
         * operations.
         */
        public final Valid toValid() {
            return new Valid(this.getValue());
        }

        public final Invalid withError(Text.Resource errorText) {
            return new Invalid(this.getValue(), errorText);
        }

        public final boolean isValid() {
            return true;
        }

        public final Text getErrorText() {
            // A Valid never carries an error, so callers get null here.
            return null;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else
                if (!(other instanceof Valid)) {
                    return false;
                } else {
                    if (ParameterChecks.areEqual(this.value, ((Valid<?>) other).value)) {
                        return true;
                    } else {
                        return false;
                    }
                }
        }

        public final int hashCode() {
            int hash;
            // A null value hashes to 0 instead of throwing.
            if (this.value == null) {
                hash = 0;
            } else {
                hash = this.value.hashCode();
            }

            return hash;
        }

        public final String toString() {
            return "Valid(value=" + this.value + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ParameterChecks.checkNotNullParameter(parcel, "dest");
            // Only the value is written, because Valid has no error to save.
            parcel.writeSerializable(this.value);
        }
    }
}
