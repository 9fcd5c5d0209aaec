package cz.alrenex.bazos.model.api.mappers;

import cz.alrenex.bazos.model.api.ApiRealEstateType;
import cz.alrenex.bazos.model.domain.TransactionType;

import javax.inject.Inject;

public final class ApiRealEstateTypeMapper {

    @Inject
    public ApiRealEstateTypeMapper() {
    }

    /**
     * A missing type from the API means none was chosen, so it maps to NOT_SELECTED.
     */
    public final TransactionType mapToRealEstateType(final ApiRealEstateType apiRealEstateType) {
        if (apiRealEstateType == null) {
            return TransactionType.NOT_SELECTED;
        }
        switch (apiRealEstateType) {
            case SELL:
                return TransactionType.SELL;
            case RENT:
                return TransactionType.RENT;
            default:
                return TransactionType.NOT_SELECTED;
        }
    }

    /**
     * NOT_SELECTED (or null) has no API value and gives null, so the parameter is left out.
     */
    public final ApiRealEstateType mapToApiRealEstateType(final TransactionType transactionType) {
        if (transactionType == null) {
            return null;
        }
        switch (transactionType) {
            case SELL:
                return ApiRealEstateType.SELL;
            case RENT:
                return ApiRealEstateType.RENT;
            default:
                return null;
        }
    }
}
