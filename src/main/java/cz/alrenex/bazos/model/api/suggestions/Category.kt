package cz.alrenex.bazos.model.api.suggestions

import com.google.gson.annotations.SerializedName

/**
 * Suggested category. JSON keys differ from the property names, and any missing key leaves its
 * property null.
 */
data class Category(
    /** ID of the category */
    @SerializedName("category")
    val id: Int? = null,

    /** Name of the category */
    @SerializedName("title")
    val name: String? = null,

    /** ID of this category's parent section */
    @SerializedName("parentSection")
    val parentSectionId: String? = null,

    /** Name of this category's parent section */
    @SerializedName("parentTitle")
    val parentSectionName: String? = null
)
