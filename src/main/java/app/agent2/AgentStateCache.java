package app.agent2;

import agent.AgentRepository;
import app.agent.AgentBasicData;
import app.agent.AgentCompleteData;
import app.agent.AgentMinimalData;
import app.holder.StateHolder;
import app.state.LoadState;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load state of the agent list. Every change of the stored agents or of the cached API agents
 * publishes the two joined as Loaded; the subscription starts here and is not stored.
 */
public final class AgentStateCache {
    public final StateHolder<LoadState<List<AgentCompleteData>>> stateHolder = new StateHolder<>();

    public AgentStateCache(AgentRepository localDataSource, AgentActivationCache cache) {
        Observable.combineLatest(localDataSource.getAgents().toObservable(), cache.itemsSubject, AgentStateCache::combineLists)
                .subscribe(list -> stateHolder.subject.onNext(new LoadState.Loaded<>(list)));
    }

    /**
     * Before any state exists, an empty Loaded state is used, so Refreshing always wraps a state.
     */
    public final void pushLatestValue() {
        LoadState<List<AgentCompleteData>> loadState = stateHolder.subject.getValue();
        if (loadState == null) {
            loadState = new LoadState.Loaded<>(Collections.emptyList());
        }
        stateHolder.subject.onNext(new LoadState.Refreshing<>(loadState));
    }

    /**
     * Output follows the API list's order. An API agent with no stored agent of the same
     * compositeId is dropped, and the first match wins when ids repeat.
     */
    private static List<AgentCompleteData> combineLists(List<AgentMinimalData> minimalList, List<AgentBasicData> basicList) {
        ArrayList<AgentCompleteData> result = new ArrayList<>();
        for (AgentBasicData info : basicList) {
            for (AgentMinimalData flag : minimalList) {
                if (Intrinsics.areEqual(flag.compositeId, info.compositeId)) {
                    result.add(new AgentCompleteData(info.compositeId, info.name, info.rawQuery,
                            info.section, info.category, info.price, info.location, info.realEstateType,
                            info.isEnabled, info.notificationFrequencyInHours,
                            flag.hasNewData, flag.lastSeen));
                    break;
                }
            }
        }
        return result;
    }
}
