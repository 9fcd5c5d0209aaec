package app.agent2;

import app.agent.AgentActivation;
import app.common2.Optional;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds return the same optional wrapping the activation. The value of a only records which
 * invoker created it.
 */
public final class ActivationCallable implements Callable {
    public final int a;
    public final AgentActivation agentActivation;

    @Override
    public final Object call() {
        AgentActivation it;
        switch (this.a) {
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

    public ActivationCallable(AgentActivation agentActivation, int a) {
        this.a = a;
        this.agentActivation = agentActivation;
    }
}
