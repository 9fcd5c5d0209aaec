/*
 * Callback run once an AgentView is ready; it removes the captured agent from that view.
 */
package app.agent3;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentsViewReadyHandler extends Lambda implements Function2 {
    public final AgentItem item;

    public AgentsViewReadyHandler(AgentItem item) {
        super(2);
        this.item = item;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        this.invoke((AgentView)param1, (AgentView)param2);
        return Unit.INSTANCE;
    }

    /**
     * Only the receiver is used, and it is asked to remove the item's compositeId.
     */
    public final void invoke(AgentView $this$onViewReady, AgentView it) {
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");

        AgentCompositeId agentCompositeId = this.item.compositeId;

        $this$onViewReady.removeAgent(agentCompositeId);
    }
}
