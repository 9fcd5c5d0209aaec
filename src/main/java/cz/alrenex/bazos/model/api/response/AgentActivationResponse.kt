/*
 * Carries the server id and an active value that Gson reads from the JSON keys "id" and "active";
 * isActive is text, not a boolean, and defaults to "1".
 */
package cz.alrenex.bazos.model.api.response

import com.google.gson.annotations.SerializedName

data class AgentActivationResponse (
        @SerializedName("id") val serverId: Long? = null,
        @SerializedName("active") val isActive: String? = ("1")
)
