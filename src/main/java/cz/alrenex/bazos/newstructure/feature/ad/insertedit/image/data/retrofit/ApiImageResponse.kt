/*
 * Response of an image upload, holding the value read from "image".
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiImageResponse(
    @SerializedName("image")
    val image: String
)
