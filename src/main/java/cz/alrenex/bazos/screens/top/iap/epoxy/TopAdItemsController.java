/*
 * Builds one row model per SkuDetails, each wired to the same click callback; a null list builds
 * nothing.
 */
package cz.alrenex.bazos.screens.top.iap.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;
import com.android.billingclient.api.SkuDetails;



import java.util.List;

import app.adtype.OneArgFunction;
import kotlin.Unit;

public final class TopAdItemsController extends TypedEpoxyController<List<? extends SkuDetails>> {

    private final OneArgFunction<SkuDetails, Unit> onItemClick;

    public TopAdItemsController(OneArgFunction<SkuDetails, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void buildModels(List<? extends SkuDetails> items) {
        if (items != null) {
            for (SkuDetails skuDetails : items) {
                // Every row shares the one onItemClick function given to the constructor.
                TopAdItemRowModel model = new TopAdItemRowModel(skuDetails, onItemClick);
                // The id joins the SKU and the price, so entries differing in either one get different
                // ids.
                model.id(skuDetails.getSku() + "_" + skuDetails.getPrice());
                add(model);
            }
        }
    }
}
