package app.helpers

import java.util.Date

/**
 * Stores a Date as its epoch milliseconds; null stays null both ways.
 */
class DateConverter {

    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    fun toTimestamp(date: Date?): Long? = date?.time
}
