/*
 * Provides helpers for TransactionType arrays: lookup by position with a fallback, conversion to
 * dialog options, and display labels. It also provides a property delegate for Epoxy controllers.
 */
@file:JvmName("AdTypeUtilsKt")

package app.adtype

import android.content.Context
import app.library.getStringFromRes
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.screens.dialogs.options.Option
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Creates a property delegate that starts with [initialValue]. */
fun <T> EpoxyController.typeToken(initialValue: T): ReadWriteProperty<Any, T> = object : ObservableProperty<T>(initialValue) {
    // Every change of the property rebuilds the controller's models.
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = requestModelBuild()
}

/**
 * An out-of-range position, such as -1 or the array size, yields NOT_SELECTED instead of throwing.
 */
fun Array<TransactionType>.typeAt(position: Int): TransactionType = try {
    this[position]
} catch (e: IndexOutOfBoundsException) {
    TransactionType.NOT_SELECTED
}

/**
 * Each Option uses the type's ordinal as its id. Only entries equal to selectedType are marked
 * selected.
 */
fun Array<TransactionType>.toOptions(context: Context, selectedType: TransactionType): Array<Option>
    = this.map {
        Option(
                it.ordinal,
                context.getStringFromRes(it.stringRes),
                selectedType == it, null
        )
    }.toTypedArray()

/**
 * NOT_SELECTED has no label, while every other type resolves its string resource.
 */
fun TransactionType.labelOf(context: Context): String? =
        if (this == TransactionType.NOT_SELECTED) null else context.getStringFromRes(stringRes)
