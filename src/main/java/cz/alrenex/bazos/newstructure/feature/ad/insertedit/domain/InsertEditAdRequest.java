/*
 * Collects every field of an ad being created or edited, from text, location and category to
 * contact data, price, photos and a voucher code, as one immutable parcelable value. Only
 * realEstateType and priceType are checked for null in the constructor, and uploadedPhotos is used
 * without null checks, so these three are required while the rest may be absent. copy derives a
 * new request that differs at most in userLatLng and voucherCode. writeToParcel fixes a layout
 * that the CREATOR reader must mirror field for field.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.domain;

import realestate.RealEstateType;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.newstructure.feature.ad.domain.PriceType;
import cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain.UploadedImage;
import cz.alrenex.bazos.newstructure.feature.category.domain.Category;
import cz.alrenex.bazos.newstructure.feature.itemselection.location.domain.ZipGeoCode;
import cz.alrenex.bazos.newstructure.feature.section.domain.Section;
import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.Password;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import requests.InsertEditAdRequestCreator;

import java.util.Set;

import intrinsics.Intrinsics;

public final class InsertEditAdRequest implements Parcelable {
    public final Integer id;
    public final String title;
    public final String description;
    public final ZipGeoCode location;
    public final LatLng userLatLng;
    public final Section section;
    public final Category category;
    public final RealEstateType realEstateType;
    public final PriceType priceType;
    public final String price;
    public final Phone.Number phone;
    public final String username;
    public final Email email;
    public final String password;
    /**
     * Must be non-null because hashCode and writeToParcel call it directly; an empty set is
     * allowed.
     */
    public final Set<UploadedImage> uploadedPhotos;
    public final String voucherCode;
    /**
     * The reader has to consume fields in the exact order and format writeToParcel produces,
     * including the 0/1 flags and the photo count.
     */
    public static final Parcelable.Creator<InsertEditAdRequest> CREATOR = new InsertEditAdRequestCreator();

    public InsertEditAdRequest(Integer id, String title, String description, ZipGeoCode location, LatLng userLatLng, Section section, Category category, RealEstateType realEstateType, PriceType priceType, String price, Phone.Number phone, String username, Email email, String password, Set<UploadedImage> uploadedPhotos, String voucherCode) {
        // These two are checked because hashCode and writeToParcel call hashCode() and name() on
        // them without null guards.
        Intrinsics.checkNotNullParameter(realEstateType, "realEstateType");
        Intrinsics.checkNotNullParameter(priceType, "priceType");
        this.id = id;
        this.title = title;
        this.description = description;
        this.location = location;
        this.userLatLng = userLatLng;
        this.section = section;
        this.category = category;
        this.realEstateType = realEstateType;
        this.priceType = priceType;
        this.price = price;
        this.phone = phone;
        this.username = username;
        this.email = email;
        this.password = password;
        this.uploadedPhotos = uploadedPhotos;
        this.voucherCode = voucherCode;
    }

    // Copies the request; a set bit in mask keeps the request's own userLatLng (0x10) or voucherCode (0x8000)
    public static InsertEditAdRequest copy(InsertEditAdRequest request, LatLng userLatLng, String voucherCode, int mask) {
        // With mask 0 both arguments are taken; with 0x10 the userLatLng argument is ignored; with
        // 0x8010 both are ignored and the result equals the input.
        LatLng newUserLatLng = (mask & 0x10) != 0 ? request.userLatLng : userLatLng;
        String newVoucherCode = (mask & 0x8000) != 0 ? request.voucherCode : voucherCode;
        // Every other field is passed through unchanged, so the copy shares the same
        // uploadedPhotos set instance with the original.
        return new InsertEditAdRequest(request.id, request.title, request.description, request.location, newUserLatLng, request.section, request.category, request.realEstateType, request.priceType, request.price, request.phone, request.username, request.email, request.password, request.uploadedPhotos, newVoucherCode);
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
        if (!(other instanceof InsertEditAdRequest)) {
            return false;
        }
        InsertEditAdRequest request = (InsertEditAdRequest) other;
        // Null equals null, null never equals a value, and two values compare with areEqual; the
        // outcome matches a plain areEqual call on the two passwords.
        boolean samePassword;
        if (this.password == null) {
            samePassword = request.password == null;
        } else if (request.password != null) {
            samePassword = Intrinsics.areEqual(this.password, request.password);
        } else {
            samePassword = false;
        }
        // The enums are compared by identity, which is enough since each constant exists once.
        return Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.title, request.title) && Intrinsics.areEqual(this.description, request.description) && Intrinsics.areEqual(this.location, request.location) && Intrinsics.areEqual(this.userLatLng, request.userLatLng) && Intrinsics.areEqual(this.section, request.section) && Intrinsics.areEqual(this.category, request.category) && this.realEstateType == request.realEstateType && this.priceType == request.priceType && Intrinsics.areEqual(this.price, request.price) && Intrinsics.areEqual(this.phone, request.phone) && Intrinsics.areEqual(this.username, request.username) && Intrinsics.areEqual(this.email, request.email) && samePassword && Intrinsics.areEqual(this.uploadedPhotos, request.uploadedPhotos) && Intrinsics.areEqual(this.voucherCode, request.voucherCode);
    }

    @Override
    public int hashCode() {
        // Folds all sixteen fields with multiplier 31, a null counting as 0, in the same field
        // order equals uses.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + (this.userLatLng == null ? 0 : this.userLatLng.hashCode());
        result = result * 31 + (this.section == null ? 0 : this.section.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        // No null guard here because the constructor rejects null for both enums.
        result = result * 31 + this.realEstateType.hashCode();
        result = result * 31 + this.priceType.hashCode();
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        // Phone and email contribute the hash of their value field.
        result = result * 31 + (this.phone == null ? 0 : this.phone.value.hashCode());
        result = result * 31 + (this.username == null ? 0 : this.username.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.value.hashCode());
        result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
        result = result * 31 + this.uploadedPhotos.hashCode();
        result = result * 31 + (this.voucherCode == null ? 0 : this.voucherCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String passwordText;
        if (this.password == null) {
            passwordText = "null";
        } else {
            // A non-null password goes through Password.toString instead of being appended
            // directly; a null one prints as the text null.
            passwordText = Password.toString(this.password);
        }

        return "InsertEditAdRequest(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", location=" + this.location + ", userLatLng=" + this.userLatLng + ", section=" + this.section + ", category=" + this.category + ", realEstateType=" + this.realEstateType + ", priceType=" + this.priceType + ", price=" + this.price + ", phone=" + this.phone + ", username=" + this.username + ", email=" + this.email + ", password=" + passwordText + ", uploadedPhotos=" + this.uploadedPhotos + ", voucherCode=" + this.voucherCode + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Nullable boxed fields and objects are written as an int flag, 0 for absent and 1 for
        // present, with the value following only when present.
        Integer id = this.id;
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(id);
        }

        // Plain strings need no flag because writeString already records null.
        dest.writeString(this.title);
        dest.writeString(this.description);
        ZipGeoCode location = this.location;
        if (location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            location.writeToParcel(dest, flags);
        }

        LatLng userLatLng = this.userLatLng;
        if (userLatLng == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            userLatLng.writeToParcel(dest, flags);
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

        // Enums go in as their constant names, so the reader must map the names back to constants,
        // and a renamed constant would no longer match.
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

        // Unlike the other strings, the password gets an explicit presence flag, so the reader
        // must consume that flag before the string.
        String password = this.password;
        if (password == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(password);
        }

        Set<UploadedImage> uploadedPhotos = this.uploadedPhotos;
        // The set size goes first so the reader knows how many UploadedImage entries follow; they
        // are written in the set's iteration order.
        dest.writeInt(uploadedPhotos.size());

        for (UploadedImage image : uploadedPhotos) {
            image.writeToParcel(dest, flags);
        }

        // Written last, after the photos, so the reader takes it only once every photo entry is
        // consumed.
        dest.writeString(this.voucherCode);
    }
}
