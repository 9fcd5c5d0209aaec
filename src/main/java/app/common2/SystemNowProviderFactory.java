/*
 * get() returns a new SystemNowProvider on every call; InstanceHolder holds the single factory,
 * created on first use of the holder.
 */
package app.common2;

import javax.inject.Provider;

/**
 * Provides {@link SystemNowProvider} instances.
 */
public final class SystemNowProviderFactory implements Provider {

    @Override
    public Object get() {
        return new SystemNowProvider();
    }

    public static final class InstanceHolder {
        public static final SystemNowProviderFactory INSTANCE = new SystemNowProviderFactory();
    }
}
