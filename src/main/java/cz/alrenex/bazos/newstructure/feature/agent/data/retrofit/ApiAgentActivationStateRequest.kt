/*
 * Gson request body that names an agent by server id and gives its target activation state.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiAgentActivationStateRequest(
        @SerializedName("agent_id")
        val serverId: Long,

        @SerializedName("active")
        val shouldBeActive: Boolean
)
