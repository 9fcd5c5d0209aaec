/*
 * Stateless injection factory for ApiCategoryMapper. create always returns one shared factory,
 * while get and newInstance build a new mapper on each call.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiCategoryMapper_Factory implements Provider {

    public static ApiCategoryMapper_Factory create() {
        return ApiCategoryMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ApiCategoryMapper newInstance() {
        return new ApiCategoryMapper();
    }

    @Override
    public ApiCategoryMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: the shared factory is created on first access, through the JVM's one-time class
     * initialization.
     */
    public static final class InstanceHolder {
        private static final ApiCategoryMapper_Factory INSTANCE = new ApiCategoryMapper_Factory();

        private InstanceHolder() {
        }
    }
}
