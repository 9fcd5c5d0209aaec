package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing "active" reads as "1".
 */
data class AgentActivationResponse(
    @SerializedName("id")
    val serverId: Long? = null,
    @SerializedName("active")
    val isActive: String? = "1"
)
