package cz.alrenex.bazos.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can be written to a Parcel or Bundle.
 */
@Parcelize
data class Category(
    val id: String,
    val url: String,
    val title: String
) : Parcelable
