package app.photo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import ui.addetail.DetailRow;

import base.BaseView;

import app.ad.validation.ClickDispatcher;

import cz.alrenex.bazos.R;

import app.adtype.OneArgFunction;

import id.i_2;

import app.epoxy.ViewBindingEpoxyModel;

/**
 * Model of a photo option or of a top ad offer.
 */
public abstract class PhotoItemModel extends ViewBindingEpoxyModel {
    /**
     * 0: item is a PhotoOption bound to a PhotoViewHolder; 1: item is SkuDetails bound to a
     * DetailRow. bindModel and createModel cast by this value.
     */
    public final int kind;

    public Object item;

    public OneArgFunction<PhotoOption, i_2> listener;

    public PhotoItemModel(PhotoOption photoOption, OneArgFunction<PhotoOption, i_2> onPhotoCheck) {
        kind = 0;
        sd.i_2.e(photoOption, "photoOption");
        sd.i_2.e(onPhotoCheck, "onPhotoCheck");
        this.item = photoOption;
        this.listener = onPhotoCheck;
    }

    public PhotoItemModel(SkuDetails item, OneArgFunction onItemClick) {
        kind = 1;
        sd.i_2.e(item, "item");
        sd.i_2.e(onItemClick, "onItemClick");
        this.item = item;
        this.listener = onItemClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindModel(BaseView view) {
        switch (kind) {
            case 0: {
                PhotoViewHolder holder = (PhotoViewHolder) view;
                sd.i_2.e(holder, "<this>");

                ImageView imageView = holder.getImageView();
                // PhotoLoader reads item when it runs, not at this call.
                i0.l_2.a(imageView, new PhotoLoader(imageView, this, holder));

                // Detach the listener first so that setting the checked state doesn't report a change.
                holder.getCheckSelect().setOnCheckedChangeListener(null);
                holder.getCheckSelect().setChecked(((PhotoOption) item).isChecked);
                // The new listener reports against this model's item, so a recycled holder stops
                // reporting the previous model's Uri.
                holder.getCheckSelect().setOnCheckedChangeListener(new CheckChangeListener(this));
                return;
            }
            default: {
                DetailRow row = (DetailRow) view;
                sd.i_2.e(row, "<this>");
                TextView txtPrice = row.txtPrice;
                if (txtPrice == null) {
                    sd.i_2.m("txtPrice");
                    throw null;
                }
                // optString gives empty text instead of throwing when the price field is absent.
                txtPrice.setText(((SkuDetails) item).b.optString("price"));
                String topAdLabel = row.context.getString(R.string.ad_detail_top_ad);
                String title = ((SkuDetails) item).b();
                sd.i_2.d(title, "item.title");
                String title2 = ((SkuDetails) item).b();
                String productName = title.substring(0, ae.o_2.j0(title2, " ", 0, false, 6));
                TextView txtTitle = row.txtTitle;
                if (txtTitle == null) {
                    sd.i_2.m("txtTitle");
                    throw null;
                }
                // Shown as the top-ad label, a space, then the leading part of the product title.
                txtTitle.setText(topAdLabel + " " + productName);
                row.getRoot().setOnClickListener(new ClickDispatcher(this));
                return;
            }
        }
    }

    @Override
    public BaseView createModel(ViewGroup parent) {
        switch (kind) {
            case 0: {
                sd.i_2.e(parent, "parent");
                Context context = parent.getContext();
                sd.i_2.d(context, "parent.context");
                return new PhotoViewHolder(context);
            }
            default: {
                sd.i_2.e(parent, "parent");
                return new DetailRow(parent);
            }
        }
    }
}
