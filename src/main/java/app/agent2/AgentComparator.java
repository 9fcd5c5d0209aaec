package app.agent2;

import kotlin.comparisons.ComparisonsKt;
import app.agent.AgentMinimalData;

import java.util.Comparator;

/**
 * Orders agents by their last seen date, newest first.
 */
public final class AgentComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Comparing second against first reverses the order, so the newest agents come first.
        return ComparisonsKt.compareValues(((AgentMinimalData) second).lastSeen, ((AgentMinimalData) first).lastSeen);
    }
}
