@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import com.airbnb.epoxy.EpoxyModel

// Defaults of the ViewExtensionsKt facade that nothing in the app calls.

fun createDefaultState(): DefaultState {
    return DefaultState(0)
}

fun createEpoxyModel(type: Int): EpoxyModel<*> {
    return when (type) {
        0 -> DefaultEpoxyModel()
        // Unknown types fall back to the default model.
        1 -> ListEpoxyModel()
        else -> DefaultEpoxyModel()
    }
}
