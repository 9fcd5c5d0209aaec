package app.adtype

import android.content.Context
import app.library.getStringFromRes
import com.airbnb.epoxy.m_2
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.screens.dialogs.options.Option

/** Creates a property delegate that starts with [initialValue]. */
fun <T> m_2.typeToken(initialValue: T): ud.b_2<Any, T> = object : ud.a_2<T>(initialValue) {}

/**
 * Any out-of-range position, negative included, yields NOT_SELECTED instead of throwing.
 */
fun Array<TransactionType>.typeAt(position: Int): TransactionType = try {
    this[position]
} catch (e: IndexOutOfBoundsException) {
    TransactionType.NOT_SELECTED
}

/**
 * optionId is the enum ordinal, so reordering TransactionType changes the ids.
 */
fun Array<TransactionType>.toOptions(context: Context, selectedType: TransactionType): Array<Option>
    = this.map {
        Option(
                optionId = it.ordinal,
                title = context.getStringFromRes(it.stringRes),
                selected = selectedType == it
        )
    }.toTypedArray()

/**
 * NOT_SELECTED has no label, so callers get null for it.
 */
fun TransactionType.labelOf(context: Context): String? =
        if (this == TransactionType.NOT_SELECTED) null else context.getStringFromRes(stringRes)
