/*
 * Request body that sets whether one agent is active; Gson writes the fields under the keys
 * agent_id and active.
 */
package cz.alrenex.bazos.model.api.request

import com.google.gson.annotations.SerializedName

data class ApiAgentActivationStateRequest(
    @SerializedName("agent_id")
    val serverId: Long,
    @SerializedName("active")
    val shouldBeActive: Boolean
)
