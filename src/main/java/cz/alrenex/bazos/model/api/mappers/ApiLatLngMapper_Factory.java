/*
 * Stateless injection factory for ApiLatLngMapper. create returns one shared factory, and each get
 * or newInstance call builds a new mapper.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiLatLngMapper_Factory implements Provider {

    public static ApiLatLngMapper_Factory create() {
        return ApiLatLngMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ApiLatLngMapper newInstance() {
        return new ApiLatLngMapper();
    }

    @Override
    public ApiLatLngMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: the shared factory is created on first access, through one-time class
     * initialization.
     */
    public static final class InstanceHolder {
        private static final ApiLatLngMapper_Factory INSTANCE = new ApiLatLngMapper_Factory();

        private InstanceHolder() {
        }
    }
}
