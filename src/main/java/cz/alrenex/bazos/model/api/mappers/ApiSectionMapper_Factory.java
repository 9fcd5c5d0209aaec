/*
 * Stateless injection factory for ApiSectionMapper. create returns one shared factory, and each
 * get or newInstance call builds a new mapper.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiSectionMapper_Factory implements Provider {

    public static ApiSectionMapper_Factory create() {
        return ApiSectionMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ApiSectionMapper newInstance() {
        return new ApiSectionMapper();
    }

    @Override
    public ApiSectionMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: the shared factory is created on first access, through one-time class
     * initialization.
     */
    public static final class InstanceHolder {
        private static final ApiSectionMapper_Factory INSTANCE = new ApiSectionMapper_Factory();

        private InstanceHolder() {
        }
    }
}
