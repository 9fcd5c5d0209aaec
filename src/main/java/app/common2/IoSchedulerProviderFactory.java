/*
 * get() builds a new IoSchedulerProvider each time; InstanceHolder keeps one factory, created when
 * the holder class is first used.
 */
package app.common2;

import javax.inject.Provider;

public final class IoSchedulerProviderFactory implements Provider {

    @Override
    public Object get() {
        return new IoSchedulerProvider();
    }

    public static final class InstanceHolder {
        public static final IoSchedulerProviderFactory INSTANCE = new IoSchedulerProviderFactory();
    }
}
