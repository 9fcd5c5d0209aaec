/*
 * Gson-mapped section suggestion: JSON keys section and title become id and name, both nullable.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiSearchSuggestionSection(
        @SerializedName("section") val id: String? = null,
        @SerializedName("title") val name: String? = null
)
