/*
 * Defines preset location choices, current location and anywhere, each pairing an icon and a label
 * resource with a type tag that tells them apart.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import cz.alrenex.bazos.R

data class LocationOption private constructor(
    val imageResId: Int,
    val textResId: Int,
    val type: Type,
    val showDivider: Boolean = false
) {
    enum class Type { MY_LOCATION, ANYWHERE }

    companion object {
        val MY_LOCATION_OPTION = LocationOption(
            R.drawable.ic_my_location,
            R.string.filters_location_search_use_my_current_location,
            Type.MY_LOCATION
        )

        /**
         * Only this preset sets showDivider to true; the other keeps the false default.
         */
        val ANYWHERE_OPTION = LocationOption(
            R.drawable.ic_world,
            R.string.filters_location_search_anywhere,
            Type.ANYWHERE,
            showDivider = true
        )
    }
}
