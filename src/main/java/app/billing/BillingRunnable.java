/*
 * Runs one deferred action chosen by kind. Kinds 0 to 3 disconnect a billing client through its
 * BillingManager. Kind 4, set only by the agent constructor, drops an agent from the repository's
 * cached list.
 */
package app.billing;

import app.agent.AgentBasicData;
import app.agent2.AgentActivationCache;
import app.agent2.AgentRepositoryImpl;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Action;

public final class BillingRunnable implements Action {
  public final Object owner;
  public final Object target;
  /**
   * The billing constructor must pass 0 to 3; any other value runs the agent branch and its casts
   * on a BillingManager owner.
   */
  public final int kind;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((BillingManager)this.owner).disconnect((com.android.billingclient.api.a_2)this.target);
        break;
      case 1:
        ((BillingManager)this.owner).disconnect((com.android.billingclient.api.a_2)this.target);
        break;
      case 2:
        ((BillingManager)this.owner).disconnect((com.android.billingclient.api.a_2)this.target);
        break;
      case 3:
        ((BillingManager)this.owner).disconnect((com.android.billingclient.api.a_2)this.target);
        break;
      default: {
        // Removes the agent with the given id from the cached agent list.
        final AgentRepositoryImpl repository = (AgentRepositoryImpl)this.owner;
        final AgentCompositeId compositeId = (AgentCompositeId)this.target;
        final AgentActivationCache cache = repository.agentCache;
        final Iterable agents = (List) cache.agents.value;
        // Builds a new list instead of removing in place. Every agent whose compositeId equals the
        // target is left out, duplicates included. A null target removes agents with a null id.
        final ArrayList remaining = new ArrayList<>();
        for (Object agent : agents) {
          if (!Objects.equals(((AgentBasicData) agent).compositeId, compositeId)) {
            remaining.add(agent);
          }
        }
        // Publishes the filtered copy as the cache's new value.
        cache.agents.setValue(remaining);
      }
    }

  }

  public BillingRunnable(final AgentRepositoryImpl owner, final AgentCompositeId target) {
      this.kind = 4;
      this.owner = owner;
      this.target = target;
  }

  public BillingRunnable(final BillingManager owner, final com.android.billingclient.api.a_2 target, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
  }
}
