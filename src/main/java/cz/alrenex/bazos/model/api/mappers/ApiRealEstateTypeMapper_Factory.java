/*
 * Stateless injection factory for ApiRealEstateTypeMapper. create always returns the same factory
 * object, while get and newInstance build a new mapper on each call.
 */
package cz.alrenex.bazos.model.api.mappers;

import javax.inject.Provider;

public final class ApiRealEstateTypeMapper_Factory implements Provider {

    public static ApiRealEstateTypeMapper_Factory create() {
        return ApiRealEstateTypeMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static ApiRealEstateTypeMapper newInstance() {
        return new ApiRealEstateTypeMapper();
    }

    @Override
    public ApiRealEstateTypeMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: the shared factory comes into being only when create first touches this class.
     */
    public static final class InstanceHolder {
        private static final ApiRealEstateTypeMapper_Factory INSTANCE =
                new ApiRealEstateTypeMapper_Factory();

        private InstanceHolder() {
        }
    }
}
