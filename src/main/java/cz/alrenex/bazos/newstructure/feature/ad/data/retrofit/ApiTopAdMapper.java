/*
 * Copies domain top-ad requests into API request types field by field. The receipt overload nests
 * the purchase: TopAdReceipt's data becomes an ApiTopAdData and its signature is kept. The code
 * overload carries only the ad id and the code. All constructors are positional, so argument order
 * must match them.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit;

import domain.TopAdRequestAlt;
import domain.TopAdData;
import domain.TopAdReceipt;
import domain.TopAdRequest;

public final class ApiTopAdMapper {
    public static final int $stable = 0;

    private final ApiTopAdData toApiData(TopAdData data) {
        return new ApiTopAdData(data.orderId, data.packageName, data.productId, data.purchaseTime, data.purchaseState, data.purchaseToken);
    }

    private final ApiTopAdReceipt toApiReceipt(TopAdReceipt receipt) {
        return new ApiTopAdReceipt(toApiData(receipt.data), receipt.signature);
    }

    public final ApiTopAdRequest mapToApiRequest(TopAdRequest request) {
        return new ApiTopAdRequest(request.adId, toApiReceipt(request.receipt));
    }

    public final ApiTopAdCodeRequest mapToApiRequest(TopAdRequestAlt request) {
        return new ApiTopAdCodeRequest(request.adId, request.code);
    }
}
