/*
 * Holds thirteen ad fields (text, location, section, category, two enum types, price, contact and
 * login values and a boolean) as an immutable Parcelable. The full constructor is where fields get
 * set; the masked constructor and the static copy helper pick values by bit and then delegate to
 * it. Only realEstateType and priceType are required, and the other reference fields may be null:
 * the masked constructor itself passes nulls, and hashCode and the parcel form handle them.
 */
package cz.alrenex.bazos.feature.ad.insertedit;

import static er.Checks.checkParam;
import static er.Checks.equal;

import ag.PriceType;
import ag.RealEstateType;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Password;
import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.email.Email;
import cz.alrenex.bazos.core.logic.feature.category.domain.Category;
import cz.alrenex.bazos.core.logic.feature.location.domain.ZipGeocode;
import cz.alrenex.bazos.core.logic.feature.section.domain.Section;

import um.InsertEditAdSavedDataCreator;

public final class InsertEditAdSavedData implements Parcelable {

    public final String title;

    public final String description;

    public final ZipGeocode location;

    public final Section section;

    public final Category category;

    /**
     * Required; the masked constructor sets it to NOT_SELECTED.
     */
    public final RealEstateType realEstateType;

    /**
     * Required; the masked constructor sets it to EXACT.
     */
    public final PriceType priceType;

    public final String price;

    public final Phone.Number phone;

    public final String username;

    public final Email email;

    public final Password password;

    public final boolean overrideProfile;

    // A set bit in mask replaces the matching argument by its default value
    public InsertEditAdSavedData(
        Phone.Number phone,
        String username,
        Email email,
        Password password,
        boolean overrideProfile,
        int mask) {
        // Title through price always get nulls or the defaults NOT_SELECTED and EXACT, so only
        // bits 0x100 to 0x1000 have an effect, matching the bit positions copy uses for the same
        // fields. Example: mask 0x300 nulls phone and username and keeps the given email, password
        // and overrideProfile.
        this(null, null, null, null, null, RealEstateType.NOT_SELECTED, PriceType.EXACT, null,
            (mask & 0x100) != 0 ? null : phone,
            (mask & 0x200) != 0 ? null : username,
            (mask & 0x400) != 0 ? null : email,
            (mask & 0x800) != 0 ? null : password,
            (mask & 0x1000) != 0 ? false : overrideProfile);
    }

    /**
     * Both the masked constructor and copy end up here.
     */
    public InsertEditAdSavedData(
        String title,
        String description,
        ZipGeocode location,
        Section section,
        Category category,
        RealEstateType realEstateType,
        PriceType priceType,
        String price,
        Phone.Number phone,
        String username,
        Email email,
        Password password,
        boolean overrideProfile) {
        // These two enums must be non-null: they are checked here, and hashCode and writeToParcel
        // call methods on them without a null test.
        checkParam(realEstateType, "realEstateType");
        checkParam(priceType, "priceType");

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

    // A set bit in mask keeps the matching value of data instead of the argument
    public static InsertEditAdSavedData copy(
        InsertEditAdSavedData data,
        String title,
        String description,
        ZipGeocode location,
        Section section,
        Category category,
        RealEstateType realEstateType,
        PriceType priceType,
        String price,
        Phone.Number phone,
        String username,
        Email email,
        Password password,
        boolean overrideProfile,
        int mask) {
        // Bit n (1 << n, n from 0 to 12) keeps data's field in declaration order. Example: mask
        // 0x1FFF keeps all thirteen and yields a copy equal to data, 0x1FFE takes only title from
        // the argument, and 0 uses every argument. data is read only for fields whose bit is set,
        // so with mask 0 it is never dereferenced.
        String newTitle = (mask & 1) != 0 ? data.title : title;
        String newDescription = (mask & 2) != 0 ? data.description : description;
        ZipGeocode newLocation = (mask & 4) != 0 ? data.location : location;
        Section newSection = (mask & 8) != 0 ? data.section : section;
        Category newCategory = (mask & 0x10) != 0 ? data.category : category;
        RealEstateType newRealEstateType = (mask & 0x20) != 0 ? data.realEstateType : realEstateType;
        PriceType newPriceType = (mask & 0x40) != 0 ? data.priceType : priceType;
        String newPrice = (mask & 0x80) != 0 ? data.price : price;
        Phone.Number newPhone = (mask & 0x100) != 0 ? data.phone : phone;
        String newUsername = (mask & 0x200) != 0 ? data.username : username;
        Email newEmail = (mask & 0x400) != 0 ? data.email : email;
        Password newPassword = (mask & 0x800) != 0 ? data.password : password;
        boolean newOverrideProfile = (mask & 0x1000) != 0 ? data.overrideProfile : overrideProfile;
        // Going through the primary constructor means a realEstateType or priceType that ends up
        // null is still checked there.
        return new InsertEditAdSavedData(newTitle, newDescription, newLocation, newSection, newCategory,
            newRealEstateType, newPriceType, newPrice, newPhone, newUsername, newEmail, newPassword,
            newOverrideProfile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InsertEditAdSavedData)) {
            return false;
        }

        final var otherInsertEditAdSavedData = (InsertEditAdSavedData) other;
        if (!equal(title, otherInsertEditAdSavedData.title)) {
            return false;
        }

        if (!equal(description, otherInsertEditAdSavedData.description)) {
            return false;
        }

        if (!equal(location, otherInsertEditAdSavedData.location)) {
            return false;
        }

        if (!equal(section, otherInsertEditAdSavedData.section)) {
            return false;
        }

        if (!equal(category, otherInsertEditAdSavedData.category)) {
            return false;
        }

        // Enum constants are singletons, so == is enough here.
        if (realEstateType != otherInsertEditAdSavedData.realEstateType) {
            return false;
        }

        if (priceType != otherInsertEditAdSavedData.priceType) {
            return false;
        }

        if (!equal(price, otherInsertEditAdSavedData.price)) {
            return false;
        }

        if (!equal(phone, otherInsertEditAdSavedData.phone)) {
            return false;
        }

        if (!equal(username, otherInsertEditAdSavedData.username)) {
            return false;
        }

        if (!equal(email, otherInsertEditAdSavedData.email)) {
            return false;
        }

        if (!equal(password, otherInsertEditAdSavedData.password)) {
            return false;
        }

        if (overrideProfile != otherInsertEditAdSavedData.overrideProfile) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        // Each nullable field hashes to 0 when null; the two enums are hashed directly because
        // they are required.
        result = title == null ? 0 : title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + (section == null ? 0 : section.hashCode());
        result = 31 * result + (category == null ? 0 : category.hashCode());
        result = 31 * result + realEstateType.hashCode();
        result = 31 * result + priceType.hashCode();
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (username == null ? 0 : username.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (password == null ? 0 : password.hashCode());
        result = 31 * result + Boolean.hashCode(overrideProfile);

        return result;
    }

    @Override
    public String toString() {
        return "InsertEditAdSavedData(title=" + title + ", description=" + description + ", location=" + location + ", section=" + section + ", category=" + category + ", realEstateType=" + realEstateType + ", priceType=" + priceType + ", price=" + price + ", phone=" + phone + ", username=" + username + ", email=" + email + ", password=" + password + ", overrideProfile=" + overrideProfile + ")";
    }

    // Parcelable

    @Override
    public void writeToParcel(Parcel out, int flags) {
        checkParam(out, "dest");
        // Parcel layout follows field order; the reading side must consume values in the same
        // order and with the same types.
        out.writeString(title);
        out.writeString(description);

        out.writeParcelable(location, flags);

        out.writeParcelable(section, flags);
        out.writeParcelable(category, flags);

        // Enums are written by constant name, so renaming a RealEstateType or PriceType constant
        // changes what is written and what a reader can map back.
        out.writeString(realEstateType.name());
        out.writeString(priceType.name());
        out.writeString(price);

        // writeParcelable also records the object's class and writes a null marker when the field
        // is null.
        out.writeParcelable(phone, flags);

        out.writeString(username);
        out.writeParcelable(email, flags);
        out.writeParcelable(password, flags);

        // overrideProfile goes out as 1 or 0.
        out.writeInt(overrideProfile ? 1 : 0);
    }

    public static final Parcelable.Creator<InsertEditAdSavedData> CREATOR = new InsertEditAdSavedDataCreator();
}
