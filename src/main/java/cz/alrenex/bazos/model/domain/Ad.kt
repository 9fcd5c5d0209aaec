/*
 * Holds one marketplace listing as an Android Parcelable, together with its nested price.
 * writeToParcel writes the fields in a fixed order and puts an int marker (0 for null, 1 for
 * present) before each nullable value that needs one. The Parcel constructor reads them back in
 * exactly that order, and CREATOR exposes that constructor to the framework. Both sides must
 * change together: one added, removed or reordered field shifts every read after it. EMPTY
 * supplies a blank listing for places that need an Ad before real data exists.
 */
package cz.alrenex.bazos.model.domain

import android.os.Parcel
import android.os.Parcelable
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.core.design.resource.StringRes
import org.threeten.bp.Instant

data class Ad(
    var id: Int,
    val date: Instant,
    val price: Price,
    val emailId: EmailId?,
    val title: String,
    val email: Email?,
    val imageThumbnail: ImageThumbnail,
    val category: Category?,
    val section: Section?,
    val realEstateType: TransactionType,
    var isTopped: Boolean,
    val views: Int?,
    val zipGeoCode: ZipGeoCode,
    val images: List<Url>?,
    val description: String?,
    val name: String?,
    val phone: Phone,
    val url: Url?,
    var isFavorite: Boolean?,
    val actionPossible: Boolean,
    var password: String?,
    val isTopPossible: Boolean
) : Parcelable {
    /**
     * The id under the name the screens use: the id the ad was created or read with.
     */
    @JvmField
    val adId: Int = id

    /**
     * Reads fields in the same order writeToParcel writes them, and every 0/1 marker is read
     * before the value it guards. The `!!` on title and on the enum name turns a null string into
     * a NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readSerializable() as Instant,
        Price.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else EmailId.CREATOR.createFromParcel(source),
        source.readString()!!,
        if (source.readInt() == 0) null else Email.CREATOR.createFromParcel(source),
        ImageThumbnail.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Category.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Section.CREATOR.createFromParcel(source),
        TransactionType.valueOf(source.readString()!!),
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        ZipGeoCode.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else {
            // The element count follows the presence marker, so three images arrive as 1, 3 and
            // then three Url records.
            val length = source.readInt()
            List(length) { Url.CREATOR.createFromParcel(source) }
        },
        source.readString(),
        source.readString(),
        Phone.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Url.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        source.readInt() != 0
    )

    /**
     * Price writes value and currency as nullable strings directly, and only type needs a separate
     * presence marker. formattedValue is always non-null, and EMPTY uses an empty string for it.
     */
    data class Price(
        val value: String?,
        val type: PriceType?,
        val formattedValue: String,
        val currency: String?
    ) : Parcelable {
        // The price type travels by constant name, so valueOf throws IllegalArgumentException when
        // the name matches no PriceType constant.
        constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else PriceType.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString()
        )

        override fun toString() = "Price(" +
                "value=$value, " +
                "type=$type, " +
                "formattedValue=$formattedValue, " +
                "currency=$currency" +
                ")"

        // Zero means the parcel carries no file descriptors.
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(formattedValue)
            dest.writeString(currency)
        }

        // Each price type carries the string resource used as its display label.
        enum class PriceType(val label: StringRes) {
            EXACT(StringRes(R.string.price_exact)),
            FREE(StringRes(R.string.price_free)),
            IN_TEXT(StringRes(R.string.price_in_text)),
            OFFERED(StringRes(R.string.price_offered)),
            NEGOTIATED(StringRes(R.string.price_negotiated)),
            ANY(StringRes(R.string.price_any))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
                override fun createFromParcel(source: Parcel): Price = Price(source)
                override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
            }
        }
    }

    override fun toString() = "Ad(" +
            "id=$id, " +
            "date=$date, " +
            "price=$price, " +
            "emailId=$emailId, " +
            "title=$title, " +
            "email=$email, " +
            "imageThumbnail=$imageThumbnail, " +
            "category=$category, " +
            "section=$section, " +
            "realEstateType=$realEstateType, " +
            "isTopped=$isTopped, " +
            "views=$views, " +
            "zipGeoCode=$zipGeoCode, " +
            "images=$images, " +
            "description=$description, " +
            "name=$name, " +
            "phone=$phone, " +
            "url=$url, " +
            "isFavorite=$isFavorite, " +
            "actionPossible=$actionPossible, " +
            "password=$password, " +
            "isTopPossible=$isTopPossible" +
            ")"

    override fun describeContents() = 0

    /**
     * Non-null nested objects such as price, imageThumbnail, zipGeoCode and phone are written
     * inline with no marker, so the reader must always expect them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Written as Serializable, and the constructor casts it back to Instant, so the type written
        // here must not change.
        dest.writeSerializable(date)
        price.writeToParcel(dest, flags)
        if (emailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emailId.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (email == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            email.writeToParcel(dest, flags)
        }
        imageThumbnail.writeToParcel(dest, flags)
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (section == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            section.writeToParcel(dest, flags)
        }
        // The transaction type is written by its name and read back with valueOf, so renaming a
        // constant changes what is written.
        dest.writeString(realEstateType.name)
        // Booleans become ints, 1 for true and 0 for false, and the constructor reads them back as
        // `!= 0`.
        dest.writeInt((if (isTopped) 1 else 0))
        // A nullable Int takes one or two ints: null writes just 0, while views = 0 writes 1 and
        // then 0.
        if (views == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(views)
        }
        zipGeoCode.writeToParcel(dest, flags)
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            images.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(description)
        dest.writeString(name)
        phone.writeToParcel(dest, flags)
        if (url == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            url.writeToParcel(dest, flags)
        }
        // isFavorite is a var, so it is copied to a local to allow the smart cast. A nullable
        // Boolean writes null as 0, true as 1 then 1, and false as 1 then 0.
        val favorite = isFavorite
        if (favorite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (favorite) 1 else 0))
        }
        dest.writeInt((if (actionPossible) 1 else 0))
        // The password is a nullable string, which writeString handles without a marker.
        dest.writeString(password)
        dest.writeInt((if (isTopPossible) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            // newArray returns an array of nulls that the framework fills through
            // createFromParcel.
            override fun createFromParcel(source: Parcel): Ad = Ad(source)
            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }

        /**
         * A single shared placeholder with date Instant.MIN, an empty title,
         * TransactionType.NOT_SELECTED and every optional field null. Its var fields (id,
         * isTopped, isFavorite, password) can be assigned, and any assignment is seen by every
         * user of EMPTY.
         */
        @JvmField
        val EMPTY =
            Ad(
                id = 0,
                date = Instant.MIN,
                price = Price(
                    value = null,
                    type = null,
                    formattedValue = "",
                    currency = null
                ),
                emailId = null,
                title = "",
                email = null,
                imageThumbnail = ImageThumbnail(null, null, null),
                isTopped = false,
                category = null,
                section = null,
                views = null,
                realEstateType = TransactionType.NOT_SELECTED,
                zipGeoCode = ZipGeoCode(null, null, null),
                images = null,
                name = null,
                description = null,
                phone = Phone(null, null),
                url = null,
                password = null,
                actionPossible = false,
                isFavorite = null,
                isTopPossible = false
            )
    }
}
