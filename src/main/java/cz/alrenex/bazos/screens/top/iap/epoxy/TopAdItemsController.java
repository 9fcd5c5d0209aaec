package cz.alrenex.bazos.screens.top.iap.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;
import com.android.billingclient.api.SkuDetails;

import app.ads.TopAdItemModel;


import java.util.List;

import app.adtype.Function1;
import kotlin.Unit;

public final class TopAdItemsController extends TypedEpoxyController<List<? extends SkuDetails>> {

    private final Function1<SkuDetails, Unit> onItemClick;

    public TopAdItemsController(Function1<SkuDetails, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void buildModels(List<? extends SkuDetails> items) {
        // A null list builds no rows.
        if (items != null) {
            for (SkuDetails skuDetails : items) {
                TopAdItemModel model = new TopAdItemModel(skuDetails, onItemClick);
                // The id joins b() and the price, so entries differing in either one get different
                // ids.
                model.withSequence(skuDetails.b() + "_" + skuDetails.b.optString("price"));
                add(model);
            }
        }
    }
}
