/*
 * When invoked, sets the agent name from a stored load result as the view's title.
 */
package branetec;

import app.state.LoadState;

import cz.alrenex.bazos.model.domain.Ad;

import app.agent.AgentMinimalData;
import app.common2.Optional;

import java.util.List;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleUpdateAction extends Lambda implements Function2 {
    public final Pair<LoadState<List<Ad>>, Optional<AgentMinimalData>> titleResult;

    @Override
    public Object invoke(Object obj, Object obj2) {
        BraneTecView braneTecView = (BraneTecView) obj;
        Intrinsics.checkNotNullParameter(braneTecView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter((BraneTecView) obj2, "it");
        // Only the second element of the pair is read. An empty Optional gives a null value, and
        // null is forwarded as the title, which BraneTecFragment ignores.
        AgentMinimalData t = this.titleResult.getSecond().value;
        braneTecView.setAgentTitle(t == null ? null : t.name);
        return Unit.INSTANCE;
    }

    public TitleUpdateAction(Pair<? extends LoadState<? extends List<Ad>>, Optional<AgentMinimalData>> pair) {
        super(2);
        // The cast only narrows the generic types and performs no runtime check on the element
        // types.
        this.titleResult = (Pair<LoadState<List<Ad>>, Optional<AgentMinimalData>>) (Pair) pair;
    }
}
