/*
 * Epoxy controller that builds one group-item model per item, in list order. Each model gets the
 * item's id as its model id and the click callback given to the constructor. A null list builds no
 * models.
 */
package cz.alrenex.bazos.screens.itemselection.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import app.adtype.OneArgFunction;
import app.itemselection.Item;
import app.ui.items.GeneratedGroupItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsController extends TypedEpoxyController<List<Item>> {
    private final OneArgFunction<Item, Unit> onItemClick;

    public ItemsController(OneArgFunction<Item, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public void buildModels(List<Item> data) {
        if (data != null) {
            for (Item item : data) {
                GeneratedGroupItemModel generatedGroupItemModel = new GeneratedGroupItemModel(item, this.onItemClick);
                // The item id becomes the Epoxy model id, which is what Epoxy uses to tell models
                // apart between builds.
                generatedGroupItemModel.id(item.id);
                add(generatedGroupItemModel);
            }
        }
    }
}
