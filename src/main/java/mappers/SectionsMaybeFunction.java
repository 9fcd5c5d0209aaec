package mappers;

import java.util.List;

import app.agent.AgentBasicData;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the loaded sections with the agent being edited, looked up by the presenter's agent id.
 */
public final class SectionsMaybeFunction implements Function<List<Section>, MaybeSource<Pair<AgentBasicData, List<Section>>>> {
    public final AddAgentPresenter arg;

    public SectionsMaybeFunction(AddAgentPresenter arg) {
        this.arg = arg;
    }

    @Override
    public MaybeSource<Pair<AgentBasicData, List<Section>>> apply(List<Section> sections) {
        // In edit mode the stored agent is paired with the sections. In add mode the
        // pair's first slot is null, so downstream code must accept a null agent.
        AddAgentPresenter this$0 = this.arg;
        Intrinsics.checkNotNullParameter(sections, "sections");
        Maybe<Pair<AgentBasicData, List<Section>>> result;
        if (this$0.isEditing) {
            Maybe<AgentBasicData> agentMaybe = null;
            AgentCompositeId agentId = this$0.getAgentId();
            // In edit mode without an agentId, no lookup is made and an empty Maybe is used.
            if (agentId != null) {
                agentMaybe = this$0.getAgentRepository().getAgent(agentId).toMaybe();
            }
            Maybe<AgentBasicData> maybeSource = agentMaybe == null ? Maybe.empty() : agentMaybe;
            // Each agent that is found is paired with these same sections.
            result = maybeSource.map(agent -> new Pair<>(agent, sections));
        } else {
            Pair<AgentBasicData, List<Section>> pair = new Pair<>(null, sections);
            result = Maybe.just(pair);
        }
        return result;
    }
}
