package cz.alrenex.bazos.screens.top.iap.epoxy;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

import app.adtype.OneArgFunction;
import app.epoxy.ViewBindingEpoxyModel;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import ui.addetail.DetailRow;

/**
 * One purchasable top-ad product in the list: the top-ad label with the leading part of the
 * product title (up to its first space), and the price. A tap reports the product.
 */
public final class TopAdItemRowModel extends ViewBindingEpoxyModel<DetailRow> {
    public final SkuDetails item;
    public final OneArgFunction<SkuDetails, Unit> listener;

    public TopAdItemRowModel(@NonNull SkuDetails item, @NonNull OneArgFunction<SkuDetails, Unit> listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    protected int getDefaultLayout() {
        // The view is built in code (createModel); the id only tells this row type apart.
        return R.id.epoxy_view_layout;
    }

    @NonNull
    @Override
    public DetailRow createModel(@NonNull ViewGroup parent) {
        return new DetailRow(parent);
    }

    @Override
    public void bindModel(@NonNull DetailRow row) {
        String title = item.getTitle();
        int space = title.indexOf(' ');
        String productName = space < 0 ? title : title.substring(0, space);
        row.title.setText(row.getContext().getString(R.string.ad_detail_top_ad) + " " + productName);
        row.subtitle.setText(item.getPrice());
        row.getView().setOnClickListener(v -> listener.invoke(item));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopAdItemRowModel && super.equals(o) && item.equals(((TopAdItemRowModel) o).item);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + item.hashCode();
    }
}
