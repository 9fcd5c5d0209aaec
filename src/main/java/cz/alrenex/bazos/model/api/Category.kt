package cz.alrenex.bazos.model.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so instances can be written to a Parcel or Bundle. Written by hand: the three
 * strings go in declaration order, and the Parcel constructor reads them back in that order.
 */
data class Category(
    val id: String,
    val url: String,
    val title: String
) : Parcelable {
    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!, source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
