/*
 * Supplies the value that a finished local write turns into: call wraps the stored activation in
 * an Optional, whatever the kind.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.common2.Optional;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds return the same optional wrapping the activation. The kind only records which
 * invoker created it.
 */
public final class ActivationCallable implements Callable {
    public final int kind;
    public final AgentActivation agentActivation;

    @Override
    public final Object call() {
        AgentActivation it;
        // ActivationInvoker passes kind 0 and DeactivationInvoker passes kind 1, but neither value
        // changes the result, and any other number takes the same default branch.
        switch (this.kind) {
            case 0:
                it = agentActivation;
                Intrinsics.checkNotNullParameter(it, "$agentActivation");
                return new Optional<>(it);
            default:
                it = agentActivation;
                Intrinsics.checkNotNullParameter(it, "$agentActivation");
                return new Optional<>(it);
        }
    }

    public ActivationCallable(AgentActivation agentActivation, int kind) {
        this.kind = kind;
        this.agentActivation = agentActivation;
    }
}
