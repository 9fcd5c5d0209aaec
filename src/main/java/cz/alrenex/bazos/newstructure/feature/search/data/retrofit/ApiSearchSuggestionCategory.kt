/*
 * Gson-mapped category suggestion: JSON keys category, title, parentSection and parentTitle fill
 * the renamed fields, and any absent key leaves null.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiSearchSuggestionCategory(
        @SerializedName("category") val id: Int? = null,
        @SerializedName("title") val name: String? = null,
        @SerializedName("parentSection") val parentSectionId: String? = null,
        @SerializedName("parentTitle") val parentSectionName: String? = null
)
