/*
 * Stateless thread factory shared through INSTANCE; each thread it makes runs the given task under
 * one fixed name.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int id2 = HeartbeatController.DEFAULT_STATE;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
