/*
 * Retrofit endpoints for an agent's lifecycle: list with a sort key, fetch one by id, create,
 * edit, switch activation and delete. Each method is a Kotlin suspend call whose Continuation
 * receives the decoded body. Create, edit and activation changes all answer with an
 * AgentActivationResponse, which ApiAgentMapper checks before use.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit;



import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AgentApiDescription {

    /**
     * The sort value is a plain string, for example one of those ApiAgentsSortOptionMapper
     * returns.
     */
    @GET("api/v1/agents.php")
    Object getAgents(@Query("sort") String sort, Continuation<? super List<ApiAgent>> continuation);

    @GET("api/v1/agent-detailnew.php")
    Object getAgent(@Query("agent_id") long agentId, Continuation<? super ApiAgent> continuation);

    @POST("api/v1/agent-post.php")
    Object createAgent(@Body ApiCreateAgentRequest request, Continuation<? super AgentActivationResponse> continuation);

    @POST("api/v1/agent-edit.php")
    Object updateAgent(@Body ApiUpdateAgentRequest request, Continuation<? super AgentActivationResponse> continuation);

    @PUT("api/v1/agent-detail-put.php")
    Object updateAgentActivationState(
            @Body ApiAgentActivationStateRequest request,
            Continuation<? super AgentActivationResponse> continuation
    );

    /**
     * Deletion yields Unit, so callers learn only that the call finished or failed.
     */
    @DELETE("api/v1/agent-detail-delete.php")
    Object deleteAgent(@Query("agent_id") long agentId, Continuation<? super Unit> continuation);
}
