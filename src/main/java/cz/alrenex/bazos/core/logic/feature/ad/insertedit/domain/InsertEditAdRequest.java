/*
 * Carries every field of an ad insert or edit form, from title and price to contact details,
 * uploaded images and a voucher code, as one immutable Parcelable value. realEstateType, priceType
 * and uploadedImages are used without null checks, while the other thirteen fields may be null.
 * copy builds a new request that can differ only in user location and voucher code. equals,
 * hashCode and toString cover all sixteen fields, and writeToParcel flattens them in declaration
 * order for CREATOR, an InsertEditAdRequestCreator, to read back.
 */
package cz.alrenex.bazos.core.logic.feature.ad.insertedit.domain;

import adtype.PriceType;
import adtype.RealEstateType;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.LatLng;
import cz.alrenex.bazos.core.logic.common.domain.Password;
import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.email.Email;
import cz.alrenex.bazos.core.logic.feature.ad.insertedit.image.domain.UploadedImage;
import cz.alrenex.bazos.core.logic.feature.category.domain.Category;
import cz.alrenex.bazos.core.logic.feature.location.domain.ZipGeocode;
import cz.alrenex.bazos.core.logic.feature.section.domain.Section;

import er.l_2;

import insertedit.InsertEditAdRequestCreator;

import java.util.Iterator;
import java.util.Set;

public final class InsertEditAdRequest implements Parcelable {


    /**
     * Nullable; writeToParcel writes a 0/1 presence flag before it.
     */
    public final Integer id;
    public final String title;
    public final String description;
    public final ZipGeocode location;
    public final LatLng userLatLng;
    public final Section section;
    public final Category category;
    public final RealEstateType realEstateType;
    public final PriceType priceType;
    public final String price;
    public final Phone.Number phone;
    public final String username;
    public final Email email;
    public final Password password;
    /**
     * Raw Set that must not be null: hashCode calls it directly and writeToParcel reads its size.
     */
    public final Set uploadedImages;
    public final String voucherCode;


    public InsertEditAdRequest(Integer id, String title, String description, ZipGeocode location, LatLng userLatLng, Section section, Category category, RealEstateType realEstateType, PriceType priceType, String price, Phone.Number phone, String username, Email email, Password password, Set uploadedImages, String voucherCode) {
        // Only these two arguments are passed to l_2.f; hashCode and writeToParcel call methods on
        // both directly, so neither may be null.
        l_2.f(realEstateType, "realEstateType");
        l_2.f(priceType, "priceType");
        
        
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
        // The set reference is kept as passed, so later changes to the caller's set show up in
        // this request and change its hashCode.
        this.uploadedImages = uploadedImages;
        this.voucherCode = voucherCode;
    }

    // A set bit in mask (0x10: userLatLng, 0x8000: voucherCode) keeps the request's own value instead of the given one.
    public static InsertEditAdRequest copy(InsertEditAdRequest request, LatLng userLatLng, String voucherCode, int mask) {
        // Example: mask 0x10 keeps request.userLatLng and ignores the userLatLng argument while
        // voucherCode still comes from the argument; mask 0x8010 keeps both, giving a copy equal
        // to request.
        LatLng newUserLatLng = (mask & 0x10) != 0 ? request.userLatLng : userLatLng;
        String newVoucherCode = (mask & 0x8000) != 0 ? request.voucherCode : voucherCode;
        l_2.f(request.realEstateType, "realEstateType");
        l_2.f(request.priceType, "priceType");
        
        // Every other field, including the same uploadedImages set reference, is carried over
        // unchanged.
        return new InsertEditAdRequest(request.id, request.title, request.description, request.location, newUserLatLng, request.section, request.category, request.realEstateType, request.priceType, request.price, request.phone, request.username, request.email, request.password, request.uploadedImages, newVoucherCode);
    }

    @Override
    public int hashCode() {

        // Mixes the sixteen fields in declaration order with factor 31, adding 0 for any nullable
        // field that is null.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (location == null ? 0 : location.hashCode());
        result = result * 31 + (userLatLng == null ? 0 : userLatLng.hashCode());
        result = result * 31 + (section == null ? 0 : section.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + realEstateType.hashCode();
        result = result * 31 + priceType.hashCode();
        result = result * 31 + (price == null ? 0 : price.hashCode());

        // Phone, email and password contribute the hash of their value field.
        result = result * 31 + (phone == null ? 0 : phone.value.hashCode());

        result = result * 31 + (username == null ? 0 : username.hashCode());

        result = result * 31 + (email == null ? 0 : email.value.hashCode());

        result = result * 31 + (password == null ? 0 : password.value.hashCode());
        // Set.hashCode sums the element hashes, so image order does not affect the result.
        result = result * 31 + uploadedImages.hashCode();
        return result * 31 + (voucherCode != null ? voucherCode.hashCode() : 0);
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
        if (!(o instanceof InsertEditAdRequest)) {
            return false;
        }
        InsertEditAdRequest that = (InsertEditAdRequest) o;
        if (!l_2.b(id, that.id)) {
            return false;
        }
        if (!l_2.b(title, that.title)) {
            return false;
        }
        if (!l_2.b(description, that.description)) {
            return false;
        }
        if (!l_2.b(location, that.location)) {
            return false;
        }
        if (!l_2.b(userLatLng, that.userLatLng)) {
            return false;
        }
        if (!l_2.b(section, that.section)) {
            return false;
        }
        if (!l_2.b(category, that.category)) {
            return false;
        }

        if (realEstateType != that.realEstateType) {
            return false;
        }

        if (priceType != that.priceType) {
            return false;
        }
        if (!l_2.b(price, that.price)) {
            return false;
        }

        if (!l_2.b(phone, that.phone)) {
            return false;
        }
        if (!l_2.b(username, that.username)) {
            return false;
        }

        if (!l_2.b(email, that.email)) {
            return false;
        }

        if (!l_2.b(password, that.password)) {
            return false;
        }
        // Set equality ignores iteration order, matching the order-free Set.hashCode used above.
        if (!l_2.b(uploadedImages, that.uploadedImages)) {
            return false;
        }
        return l_2.b(voucherCode, that.voucherCode);
    }

    @Override
    public String toString() {
        return "InsertEditAdRequest(id=" + id + ", title=" + title + ", description=" + description + ", location=" + location + ", userLatLng=" + userLatLng + ", section=" + section + ", category=" + category + ", realEstateType=" + realEstateType + ", priceType=" + priceType + ", price=" + price + ", phone=" + phone + ", username=" + username + ", email=" + email + ", password=" + password + ", uploadedImages=" + uploadedImages + ", voucherCode=" + voucherCode + ")";
    }


    public static final Creator<InsertEditAdRequest> CREATOR = new InsertEditAdRequestCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        l_2.f(dest, "dest");
        // Each nullable non-string field is written as a 0/1 presence flag, then its data only
        // when the flag is 1; the reading side must consume the same flags in the same order.
        Integer num = id;
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }

        // Strings need no flag because Parcel.writeString records null itself.
        dest.writeString(title);
        dest.writeString(description);
        ZipGeocode location = this.location;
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
        // Both enums are written as their constant names with no flag, so a null here would throw
        // on name().
        dest.writeString(realEstateType.name());
        dest.writeString(priceType.name());
        dest.writeString(this.price);
        Phone.Number number = this.phone;
        if (number == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            number.writeToParcel(dest, flags);
        }

        dest.writeString(this.username);
        Email email = this.email;
        if (email == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            email.writeToParcel(dest, flags);
        }
        Password password = this.password;
        if (password == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            password.writeToParcel(dest, flags);
        }
        Set set = uploadedImages;
        // The image count comes first so the reader knows how many entries follow; an empty set
        // writes just 0.
        dest.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {

            // Each element is cast to UploadedImage, so any other element type in the set throws
            // ClassCastException here.
            UploadedImage element = (UploadedImage) it.next();

            element.writeToParcel(dest, flags);

        }
        // voucherCode goes last, matching its place as the final field.
        dest.writeString(this.voucherCode);
    }
}
