/*
 * Carries the sixteen fields of an ad draft as one value that Android components can pass to each
 * other through a Parcel. writeToParcel and TempAdCreator.createFromParcel are a matched pair:
 * each reads exactly the order and presence flags the other writes. The bitmask constructor lets
 * callers supply only some fields, and the no-argument constructor builds a fully empty draft
 * through it. copy$default builds a changed copy of an existing draft. equals and hashCode both
 * cover every field, so two drafts are equal only when all sixteen match.
 */
package cz.alrenex.bazos.screens.add;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.api.StringAppender;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.ZipGeoCode;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final except code, which can be reassigned after construction. Only
 * realEstateType and photos are checked for null; every other field may be null.
 */
public final class TempAd implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TempAd> CREATOR = new TempAdCreator();
    public final Integer id;
    public final String title;
    public final String description;
    public final Section section;
    public final Category category;
    public final Ad.Price.PriceType priceType;
    public final TransactionType realEstateType;
    public final String price;
    public final String name;
    public final Phone.Number phoneNumber;
    public final Email email;
    public final ZipGeoCode locality;
    public final String originalPassword;
    public final String password;
    public final Set<AdPhoto> photos;
    public String code;

    static final class TempAdCreator implements Parcelable.Creator<TempAd> {
        @Override
        public TempAd createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nullable non-string field is preceded by an int flag, where 0 means null with
            // no payload and anything else means the value follows. The flag is read before the
            // value, in the same order writeToParcel writes them.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String str = parcel.readString();
            String str2 = parcel.readString();
            Section section = (Section) (parcel.readInt() == 0 ? null : Section.CREATOR.createFromParcel(parcel));
            Category category = (Category) (parcel.readInt() == 0 ? null : Category.CREATOR.createFromParcel(parcel));
            // Enums travel as their name(). valueOf throws IllegalArgumentException for a name
            // that is not a constant, so renaming a constant stops any parcel holding the old name
            // from being read.
            Ad.Price.PriceType priceType = parcel.readInt() == 0 ? null : Ad.Price.PriceType.valueOf(parcel.readString());
            // realEstateType has no flag because writeToParcel always writes a name for it.
            TransactionType transactionType = TransactionType.valueOf(parcel.readString());
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            Phone.Number number = (Phone.Number) (parcel.readInt() == 0 ? null : Phone.Number.CREATOR.createFromParcel(parcel));
            Email email = (Email) (parcel.readInt() == 0 ? null : Email.CREATOR.createFromParcel(parcel));
            ZipGeoCode zipGeoCode = (ZipGeoCode) (parcel.readInt() != 0 ? ZipGeoCode.CREATOR.createFromParcel(parcel) : null);
            String str5 = parcel.readString();
            String str6 = parcel.readString();
            // Photos arrive as a count followed by that many AdPhoto payloads. The LinkedHashSet
            // keeps them in parcel order, and entries that compare equal collapse into one.
            int readInt = parcel.readInt();
            LinkedHashSet set = new LinkedHashSet(readInt);
            for (int i = 0; i != readInt; i++) {
                set.add(AdPhoto.CREATOR.createFromParcel(parcel));
            }
            // code is read last because writeToParcel writes it last.
            String str7 = parcel.readString();
            return new TempAd(num, str, str2, section, category, priceType, transactionType, str3, str4, number, email, zipGeoCode, str5, str6, set, str7);
        }

        @Override
        public TempAd[] newArray(int i) {
            return new TempAd[i];
        }
    }

    /**
     * Primary constructor: a null realEstateType or photos throws at once. photos keeps the
     * reference it is given rather than a copy of the set.
     */
    public TempAd(Integer num, String str, String str2, Section section, Category category, Ad.Price.PriceType priceType, TransactionType transactionType, String str3, String str4, Phone.Number number, Email email, ZipGeoCode zipGeoCode, String str5, String str6, Set<AdPhoto> set, String str7) {
        Intrinsics.checkNotNullParameter(transactionType, "realEstateType");
        Intrinsics.checkNotNullParameter(set, "photos");
        this.id = num;
        this.title = str;
        this.description = str2;
        this.section = section;
        this.category = category;
        this.priceType = priceType;
        this.realEstateType = transactionType;
        this.price = str3;
        this.name = str4;
        this.phoneNumber = number;
        this.email = email;
        this.locality = zipGeoCode;
        this.originalPassword = str5;
        this.password = str6;
        this.photos = set;
        this.code = str7;
    }

    /* Each set bit of i replaces the matching argument with its default value. */
    public TempAd(Integer num, String str, String str2, Section section, Category category, Ad.Price.PriceType priceType, TransactionType transactionType, String str3, String str4, Phone.Number number, Email email, ZipGeoCode zipGeoCode, String str5, String str6, Set set, String str7, int i) {
        // Defaults are null for every field except realEstateType, which becomes NOT_SELECTED, and
        // photos, which becomes an empty set. code is always passed as null on this path. For
        // example, i = 64 | 16384 keeps every argument except the type and the photos.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2,
                (i & 8) != 0 ? null : section, (i & 16) != 0 ? null : category, (i & 32) != 0 ? null : priceType,
                (i & 64) != 0 ? TransactionType.NOT_SELECTED : transactionType, (i & 128) != 0 ? null : str3, (i & 256) != 0 ? null : str4,
                (i & 512) != 0 ? null : number, (i & 1024) != 0 ? null : email, (i & 2048) != 0 ? null : zipGeoCode,
                (i & 4096) != 0 ? null : str5, (i & 8192) == 0 ? str6 : null, (i & 16384) != 0 ? EmptySet.INSTANCE : set, null);
    }

    public TempAd() {
        // 65535 sets every bit from 1 up to 32768, so every argument is replaced by its default:
        // all fields null, realEstateType NOT_SELECTED, photos empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    /* Each set bit of i takes the matching value from tempAd instead of the argument. */
    public static TempAd copy$default(TempAd tempAd, Integer num, String str, String str2, Section section, Category category, Ad.Price.PriceType priceType, TransactionType transactionType, String str3, String str4, Phone.Number number, Email email, ZipGeoCode zipGeoCode, String str5, String str6, Set set, String str7, int i) {
        // The two non-null fields are resolved first, so their null checks run on the value that
        // is actually used. For example, i = 32768 takes only code from tempAd and every other
        // field from the arguments.
        TransactionType transactionType2 = (i & 64) != 0 ? tempAd.realEstateType : transactionType;
        Set set2 = (i & 16384) != 0 ? tempAd.photos : set;
        Intrinsics.checkNotNullParameter(transactionType2, "realEstateType");
        Intrinsics.checkNotNullParameter(set2, "photos");
        return new TempAd((i & 1) != 0 ? tempAd.id : num, (i & 2) != 0 ? tempAd.title : str, (i & 4) != 0 ? tempAd.description : str2, (i & 8) != 0 ? tempAd.section : section, (i & 16) != 0 ? tempAd.category : category, (i & 32) != 0 ? tempAd.priceType : priceType, transactionType2, (i & 128) != 0 ? tempAd.price : str3, (i & 256) != 0 ? tempAd.name : str4, (i & 512) != 0 ? tempAd.phoneNumber : number, (i & 1024) != 0 ? tempAd.email : email, (i & 2048) != 0 ? tempAd.locality : zipGeoCode, (i & 4096) != 0 ? tempAd.originalPassword : str5, (i & 8192) != 0 ? tempAd.password : str6, set2, (i & 32768) != 0 ? tempAd.code : str7);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is a shortcut. Otherwise each field pair is compared: enums by reference and
        // the rest through Intrinsics.areEqual, which treats two nulls as equal. The photos
        // comparison uses Set equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempAd)) {
            return false;
        }
        TempAd tempAd = (TempAd) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) tempAd.id) || !Intrinsics.areEqual((Object) this.title, (Object) tempAd.title) || !Intrinsics.areEqual((Object) this.description, (Object) tempAd.description) || !Intrinsics.areEqual((Object) this.section, (Object) tempAd.section) || !Intrinsics.areEqual((Object) this.category, (Object) tempAd.category) || this.priceType != tempAd.priceType || this.realEstateType != tempAd.realEstateType || !Intrinsics.areEqual((Object) this.price, (Object) tempAd.price) || !Intrinsics.areEqual((Object) this.name, (Object) tempAd.name) || !Intrinsics.areEqual((Object) this.phoneNumber, (Object) tempAd.phoneNumber) || !Intrinsics.areEqual((Object) this.email, (Object) tempAd.email) || !Intrinsics.areEqual((Object) this.locality, (Object) tempAd.locality) || !Intrinsics.areEqual((Object) this.originalPassword, (Object) tempAd.originalPassword) || !Intrinsics.areEqual((Object) this.password, (Object) tempAd.password) || !Intrinsics.areEqual((Object) this.photos, (Object) tempAd.photos) || !Intrinsics.areEqual((Object) this.code, (Object) tempAd.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        // Standard fold with multiplier 31 over the fields in declaration order, where null
        // contributes 0 and int overflow simply wraps. It covers the same fields as equals, so
        // equal drafts get equal hashes.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Section section = this.section;
        int hashCode4 = (hashCode3 + (section == null ? 0 : section.hashCode())) * 31;
        Category category = this.category;
        int hashCode5 = (hashCode4 + (category == null ? 0 : category.hashCode())) * 31;
        Ad.Price.PriceType priceType = this.priceType;
        // realEstateType is never null, so it is hashed without a null check; the same holds for
        // photos below.
        int hashCode6 = (((hashCode5 + (priceType == null ? 0 : priceType.hashCode())) * 31) + this.realEstateType.hashCode()) * 31;
        String str3 = this.price;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Phone.Number number = this.phoneNumber;
        int hashCode9 = (hashCode8 + (number == null ? 0 : number.hashCode())) * 31;
        Email email2 = this.email;
        int hashCode10 = (hashCode9 + (email2 == null ? 0 : email2.hashCode())) * 31;
        ZipGeoCode zipGeoCode = this.locality;
        int hashCode11 = (hashCode10 + (zipGeoCode == null ? 0 : zipGeoCode.hashCode())) * 31;
        String str5 = this.originalPassword;
        int hashCode12 = (hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.password;
        int hashCode13 = (((hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31) + this.photos.hashCode()) * 31;
        String str7 = this.code;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. The code value and the closing ')' are handed to
        // StringAppender.concatWithChar to finish the string.
        StringBuilder sb = new StringBuilder("TempAd(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", priceType=");
        sb.append(this.priceType);
        sb.append(", realEstateType=");
        sb.append(this.realEstateType);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", locality=");
        sb.append(this.locality);
        sb.append(", originalPassword=");
        sb.append(this.originalPassword);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(", code=");
        return StringAppender.concatWithChar(sb, this.code, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order and the 0/1 presence flags must stay in step with
        // TempAdCreator.createFromParcel, which reads by position. Adding or moving a field needs
        // the same change in both places, or every later field is read wrongly.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.id;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        Section section = this.section;
        if (section == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Nested Parcelables receive the same flags value i that this call was given.
            section.writeToParcel(parcel, i);
        }
        Category category = this.category;
        if (category == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            category.writeToParcel(parcel, i);
        }
        Ad.Price.PriceType priceType = this.priceType;
        if (priceType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(priceType.name());
        }
        // No flag is written here because the constructor guarantees a non-null value.
        parcel.writeString(this.realEstateType.name());
        parcel.writeString(this.price);
        parcel.writeString(this.name);
        Phone.Number number = this.phoneNumber;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            number.writeToParcel(parcel, i);
        }
        Email email2 = this.email;
        if (email2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            email2.writeToParcel(parcel, i);
        }
        ZipGeoCode zipGeoCode = this.locality;
        if (zipGeoCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            zipGeoCode.writeToParcel(parcel, i);
        }
        parcel.writeString(this.originalPassword);
        parcel.writeString(this.password);
        Set<AdPhoto> set = this.photos;
        // The count goes first so the reader knows how many AdPhoto payloads follow. The set's
        // iteration order decides their order in the parcel.
        parcel.writeInt(set.size());
        for (AdPhoto writeToParcel : set) {
            writeToParcel.writeToParcel(parcel, i);
        }
        parcel.writeString(this.code);
    }
}
