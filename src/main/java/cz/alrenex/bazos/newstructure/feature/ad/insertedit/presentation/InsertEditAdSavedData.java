/*
 * Parcelable snapshot of the ad form's fields: text, location, section, category, price, contact
 * and account data. hashCode and writeToParcel accept null in every field except the two enums,
 * realEstateType and priceType, and the primitive overrideProfile. copy$default builds changed
 * copies chosen by a bitmask. The masked constructor prefills only the contact and account fields.
 * writeToParcel fixes the binary layout the creator reads back, putting a 0/1 flag before each
 * nullable object and before the password.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.presentation;

import V6.RealEstateType;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType;
import cz.alrenex.bazos.newstructure.feature.category.domain.Category;
import cz.alrenex.bazos.newstructure.feature.itemselection.location.domain.ZipGeoCode;
import cz.alrenex.bazos.newstructure.feature.section.domain.Section;
import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.Password;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import l7.InsertEditAdSavedDataCreator;

import mb.Intrinsics;

public final class InsertEditAdSavedData implements Parcelable {
    public static final Parcelable.Creator<InsertEditAdSavedData> CREATOR = new InsertEditAdSavedDataCreator();
    public final Category category;
    public final String description;
    public final Email email;
    public final ZipGeoCode location;
    /**
     * Primitive, so it has no null case; it is parceled as int 1 or 0 and hashed as 1231 or 1237.
     */
    public final boolean overrideProfile;
    /**
     * Kept as a raw string, unlike the wrapped Email and Phone.Number; toString appends only its
     * formatted form.
     */
    public final String password;
    public final Phone.Number phone;
    public final String price;
    public final PriceType priceType;
    public final RealEstateType realEstateType;
    public final Section section;
    public final String title;
    public final String username;

    /**
     * Only realEstateType and priceType go through Intrinsics.g; they must be non-null because
     * hashCode and writeToParcel dereference them without a guard, while every other reference may
     * be null.
     */
    public InsertEditAdSavedData(String title, String description, ZipGeoCode location, Section section, Category category, RealEstateType realEstateType, PriceType priceType, String price, Phone.Number phone, String username, Email email, String password, boolean overrideProfile) {
        Intrinsics.g(realEstateType, "realEstateType");
        Intrinsics.g(priceType, "priceType");
        this.title = title;
        this.description = description;
        this.location = location;
        this.section = section;
        this.category = category;
        this.realEstateType = realEstateType;
        this.priceType = priceType;
        this.price = price;
        this.phone = phone;
        this.username = username;
        this.email = email;
        this.password = password;
        this.overrideProfile = overrideProfile;
    }

    /**
     * For each field, a set mask bit keeps data's value and a clear bit takes the argument. Bits
     * follow field order from 1 (title) to 4096 (overrideProfile). For example, mask 8191 sets all
     * thirteen bits and reproduces data, while 8191 - 128 = 8063 takes only price from the
     * argument.
     */
    public static InsertEditAdSavedData copy$default(InsertEditAdSavedData data, String title, String description, ZipGeoCode location, Section section, Category category, RealEstateType realEstateType, PriceType priceType, String price, Phone.Number phone, String username, Email email, String password, boolean overrideProfile, int mask) {
        String newDescription;
        ZipGeoCode newLocation;
        Section newSection;
        Category newCategory;
        RealEstateType newRealEstateType;
        PriceType newPriceType;
        String newPrice;
        Phone.Number newPhone;
        String newUsername;
        Email newEmail;
        String newPassword;
        boolean newOverrideProfile;
        String newTitle = (mask & 1) != 0 ? data.title : title;
        if ((mask & 2) != 0) {
            newDescription = data.description;
        } else {
            newDescription = description;
        }
        if ((mask & 4) != 0) {
            newLocation = data.location;
        } else {
            newLocation = location;
        }
        if ((mask & 8) != 0) {
            newSection = data.section;
        } else {
            newSection = section;
        }
        if ((mask & 16) != 0) {
            newCategory = data.category;
        } else {
            newCategory = category;
        }
        if ((mask & 32) != 0) {
            newRealEstateType = data.realEstateType;
        } else {
            newRealEstateType = realEstateType;
        }
        if ((mask & 64) != 0) {
            newPriceType = data.priceType;
        } else {
            newPriceType = priceType;
        }
        if ((mask & 128) != 0) {
            newPrice = data.price;
        } else {
            newPrice = price;
        }
        if ((mask & 256) != 0) {
            newPhone = data.phone;
        } else {
            newPhone = phone;
        }
        if ((mask & 512) != 0) {
            newUsername = data.username;
        } else {
            newUsername = username;
        }
        if ((mask & 1024) != 0) {
            newEmail = data.email;
        } else {
            newEmail = email;
        }
        if ((mask & 2048) != 0) {
            newPassword = data.password;
        } else {
            newPassword = password;
        }
        if ((mask & 4096) != 0) {
            newOverrideProfile = data.overrideProfile;
        } else {
            newOverrideProfile = overrideProfile;
        }
        data.getClass();
        // The two enums pass through Intrinsics.g again, because when bit 32 or 64 is clear they
        // come from the arguments rather than from data.
        Intrinsics.g(newRealEstateType, "realEstateType");
        Intrinsics.g(newPriceType, "priceType");
        return new InsertEditAdSavedData(newTitle, newDescription, newLocation, newSection, newCategory, newRealEstateType, newPriceType, newPrice, newPhone, newUsername, newEmail, newPassword, newOverrideProfile);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are tested in declaration order, returning false at the first mismatch. The enums are
     * compared by identity, which is enough because each enum constant exists once.
     */
    @Override
    public final boolean equals(Object other) {
        boolean passwordsEqual;
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertEditAdSavedData)) {
            return false;
        }
        if (!Intrinsics.b(this.title, ((InsertEditAdSavedData)other).title)) {
            return false;
        }
        if (!Intrinsics.b(this.description, ((InsertEditAdSavedData)other).description)) {
            return false;
        }
        if (!Intrinsics.b(this.location, ((InsertEditAdSavedData)other).location)) {
            return false;
        }
        if (!Intrinsics.b(this.section, ((InsertEditAdSavedData)other).section)) {
            return false;
        }
        if (!Intrinsics.b(this.category, ((InsertEditAdSavedData)other).category)) {
            return false;
        }
        if (this.realEstateType != ((InsertEditAdSavedData)other).realEstateType) {
            return false;
        }
        if (this.priceType != ((InsertEditAdSavedData)other).priceType) {
            return false;
        }
        if (!Intrinsics.b(this.price, ((InsertEditAdSavedData)other).price)) {
            return false;
        }
        if (!Intrinsics.b(this.phone, ((InsertEditAdSavedData)other).phone)) {
            return false;
        }
        if (!Intrinsics.b(this.username, ((InsertEditAdSavedData)other).username)) {
            return false;
        }
        if (!Intrinsics.b(this.email, ((InsertEditAdSavedData)other).email)) {
            return false;
        }
        String password = this.password;
        String otherPassword = ((InsertEditAdSavedData)other).password;
        // Both null counts as equal and exactly one null as unequal; only two non-null passwords
        // reach Intrinsics.b.
        if (password == null) {
            if (otherPassword == null) {
                passwordsEqual = true;
            } else {
                passwordsEqual = false;
            }
        } else {
            if (otherPassword == null) {
                passwordsEqual = false;
            } else {
                passwordsEqual = Intrinsics.b(password, otherPassword);
            }
        }
        if (!passwordsEqual) {
            return false;
        }
        if (this.overrideProfile != ((InsertEditAdSavedData)other).overrideProfile) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Folds each field into result with factor 31, using 0 for null; e.g. a title hash of 7
        // and a null description give 7 * 31 + 0 = 217 after the second step.
        int result = title == null ? 0 : title.hashCode();
        String description = this.description;
        result = result * 31 + (description == null ? 0 : description.hashCode());
        ZipGeoCode location = this.location;
        result = result * 31 + (location == null ? 0 : location.hashCode());
        Section section = this.section;
        result = result * 31 + (section == null ? 0 : section.hashCode());
        Category category = this.category;
        result = result * 31 + (category == null ? 0 : category.hashCode());
        // No null guard here, which is why the constructor requires both enums.
        result = result * 31 + this.realEstateType.hashCode();
        result = result * 31 + this.priceType.hashCode();
        String price = this.price;
        result = result * 31 + (price == null ? 0 : price.hashCode());
        Phone.Number phone = this.phone;
        // Phone and email contribute the hash of their value string, not of the wrapper object.
        result = result * 31 + (phone == null ? 0 : phone.value.hashCode());
        String username = this.username;
        result = result * 31 + (username == null ? 0 : username.hashCode());
        Email email = this.email;
        result = result * 31 + (email == null ? 0 : email.value.hashCode());
        String password = this.password;
        result = result * 31 + (password == null ? 0 : password.hashCode());
        // The boolean folds in as 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return result * 31 + (this.overrideProfile ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String passwordText;
        String password = this.password;
        // The password text comes from Password.formatString instead of the raw string, and a null
        // password prints as "null".
        if (password == null) {
            passwordText = "null";
        } else {
            passwordText = Password.formatString(password);
        }
        StringBuilder sb = new StringBuilder("InsertEditAdSavedData(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", realEstateType=");
        sb.append(this.realEstateType);
        sb.append(", priceType=");
        sb.append(this.priceType);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(passwordText);
        sb.append(", overrideProfile=");
        sb.append(this.overrideProfile);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int overrideProfileValue;
        // Fields are written in declaration order, and the creator must read them in exactly this
        // order, since adding or moving one write shifts every later read. Plain strings use
        // writeString, which encodes null itself. Nullable objects get a leading int: 0 when
        // absent, or 1 followed by the object's own content.
        Intrinsics.g(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.description);
        ZipGeoCode location = this.location;
        // For example, no location but a section present writes int 0, then int 1 followed by the
        // section's content.
        if (location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            location.writeToParcel(dest, flags);
        }
        Section section = this.section;
        if (section == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            section.writeToParcel(dest, flags);
        }
        Category category = this.category;
        if (category == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            category.writeToParcel(dest, flags);
        }
        // Enums travel as constant names, so the creator must resolve them by name.
        dest.writeString(this.realEstateType.name());
        dest.writeString(this.priceType.name());
        dest.writeString(this.price);
        Phone.Number phone = this.phone;
        if (phone == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            phone.writeToParcel(dest, flags);
        }
        dest.writeString(this.username);
        Email email = this.email;
        if (email == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            email.writeToParcel(dest, flags);
        }
        String password = this.password;
        // The password gets the same 0/1 flag as the objects even though it is a string, so the
        // creator must read the flag before the string.
        if (password == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(password);
        }
        if (this.overrideProfile) {
            overrideProfileValue = 1;
        } else {
            overrideProfileValue = 0;
        }
        // overrideProfile is the last value in the parcel, stored as int 1 or 0.
        dest.writeInt(overrideProfileValue);
    }

    public InsertEditAdSavedData(Phone.Number phone, String username, Email email, String password, boolean overrideProfile, int mask) {
        // Prefills only phone, username, email, password and overrideProfile; the rest start as
        // null, RealEstateType.NOT_SELECTED and PriceType.EXACT. A set mask bit, using the same
        // bits 256 to 4096 as copy$default, replaces that argument with null or false. For
        // example, 2048 | 4096 = 6144 keeps phone, username and email but clears password and
        // overrideProfile.
        this(null, null, null, null, null, RealEstateType.NOT_SELECTED, PriceType.EXACT, null, (mask & 256) != 0 ? null : phone, (mask & 512) != 0 ? null : username, (mask & 1024) != 0 ? null : email, (mask & 2048) != 0 ? null : password, (mask & 4096) != 0 ? false : overrideProfile);
    }
}
