/*
 * Offers the single my-location entry to the location picker, and its parcel form is one int
 * marker. Unparcelling reads that marker back and returns a fresh instance, because the object has
 * no fields to restore.
 */
package cz.alrenex.bazos.screens.add

import android.os.Parcel
import android.os.Parcelable
import cz.alrenex.bazos.screens.filters.suggestions.LocationOption
import cz.alrenex.bazos.screens.filters.suggestions.LocationOptionsProvider

/**
 * Stateless provider that always offers only the my-location option.
 */
class AddAdLocationOptionsProvider() : LocationOptionsProvider, Parcelable {
    override fun getLocationOptions(): List<LocationOption> = listOf(LocationOption.MY_LOCATION_OPTION)

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AddAdLocationOptionsProvider> {
        override fun createFromParcel(parcel: Parcel): AddAdLocationOptionsProvider {
            // The marker is read and dropped so that the parcel position ends just past what
            // writeToParcel wrote.
            parcel.readInt()
            return AddAdLocationOptionsProvider()
        }

        override fun newArray(size: Int): Array<AddAdLocationOptionsProvider?> = arrayOfNulls(size)
    }
}
