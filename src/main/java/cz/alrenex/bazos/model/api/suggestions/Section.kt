package cz.alrenex.bazos.model.api.suggestions

import com.google.gson.annotations.SerializedName

/**
 * Suggested section. Its id is a String, unlike the Int id in Category.
 */
data class Section(
    /** ID of the section */
    @SerializedName("section")
    val id: String? = null,

    /** Name of the section */
    @SerializedName("title")
    val name: String? = null
)
