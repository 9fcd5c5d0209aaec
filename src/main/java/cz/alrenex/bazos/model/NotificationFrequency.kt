/*
 * Pairs an interval in hours with a string resource that shows it to the user, and passes it
 * between Android components as a Parcelable. A fixed list of choices from one to eight hours is
 * the only set that lookups by hour count search. Equality and hashing use both fields, so two
 * instances with the same hours but different text resources are unequal.
 */
package cz.alrenex.bazos.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import cz.alrenex.bazos.R

class NotificationFrequency(val hourCount: Int, @StringRes val displayedTextResource: Int) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationFrequency) return false

        if (hourCount != other.hourCount) return false
        return displayedTextResource == other.displayedTextResource
    }

    override fun hashCode(): Int {
        var result = hourCount
        result = 31 * result + displayedTextResource
        return result
    }

    override fun toString(): String {
        return "NotificationFrequency(hourCount=$hourCount, displayedTextResource=$displayedTextResource)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes hourCount first and displayedTextResource second; createFromParcel reads the ints
     * back in that same order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hourCount)
        dest.writeInt(displayedTextResource)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationFrequency> {

            override fun createFromParcel(source: Parcel): NotificationFrequency =
                    NotificationFrequency(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<out NotificationFrequency?> =
                    arrayOfNulls(size)
        }

        /**
         * Returns the first entry of ALL with a matching hour count, or null for any count outside
         * 1 to 8, such as 0 or 12.
         */
        fun findByHourCount(hourCount: Int): NotificationFrequency? =
                ALL.find { it.hourCount == hourCount }

        /**
         * Declared before ALL because companion properties are initialized in declaration order;
         * if it were declared later, ALL would hold null in its place. Because ALL reuses this
         * instance, findByHourCount(3) returns this same object.
         */
        @JvmField
        val THREE_HOURS = NotificationFrequency(3, R.string.agent_push_frequency_threeHours)

        @JvmField
        val ALL = listOf(
                NotificationFrequency(1, R.string.agent_push_frequency_hour),
                NotificationFrequency(2, R.string.agent_push_frequency_twoHours),
                THREE_HOURS,
                NotificationFrequency(4, R.string.agent_push_frequency_fourHours),
                NotificationFrequency(5, R.string.agent_push_frequency_fiveHours),
                NotificationFrequency(6, R.string.agent_push_frequency_sixHours),
                NotificationFrequency(7, R.string.agent_push_frequency_sevenHours),
                NotificationFrequency(8, R.string.agent_push_frequency_eightHours)
        )
    }
}
