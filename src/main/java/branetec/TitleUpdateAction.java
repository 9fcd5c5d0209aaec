package branetec;

import app.state.LoadState;

import cz.alrenex.bazos.model.domain.Ad;

import app.agent.AgentMinimalData;
import app.common2.Optional;

import java.util.List;

import rd.p_2;

import sd.i_2;
import sd.k_2;

/**
 * Sets the title from the agent data held in the pair's Optional and ignores the ads load state.
 * An empty Optional passes null, which setAgentTitle ignores.
 */
public final class TitleUpdateAction extends k_2 implements p_2 {
    public final id.e_2<LoadState<List<Ad>>, Optional<AgentMinimalData>> titleResult;

    @Override
    public Object invoke(Object obj, Object obj2) {
        BraneTecView braneTecView = (BraneTecView) obj;
        i_2.e(braneTecView, "$this$onViewReady");
        i_2.e((BraneTecView) obj2, "it");
        AgentMinimalData t = this.titleResult.p.value;
        braneTecView.setAgentTitle(t == null ? null : t.name);
        return id.i_2.a;
    }

    public TitleUpdateAction(id.e_2<? extends LoadState<? extends List<Ad>>, Optional<AgentMinimalData>> pair) {
        super(2);
        // The wildcard types are erased at runtime, so this cast checks nothing and only narrows
        // the static type.
        this.titleResult = (id.e_2<LoadState<List<Ad>>, Optional<AgentMinimalData>>) (id.e_2) pair;
    }
}
