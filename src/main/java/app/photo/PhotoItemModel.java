/*
 * A list model that serves two kinds of row through one class: kind 0 shows a storage photo with a
 * check box, and kind 1 shows a top-ad offer described by a billing SkuDetails. The constructor
 * sets kind and stores the data and callback in the shared untyped item and listener fields.
 * createModel and bindModel switch on kind to cast them back: createModel builds the row view,
 * then bindModel fills it and wires the check box or the click handler back to listener.
 */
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


import app.epoxy.ViewBindingEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of a photo option or of a top ad offer.
 */
public abstract class PhotoItemModel extends ViewBindingEpoxyModel {
    /**
     * Fixed by the constructor, 0 for a PhotoOption and 1 for SkuDetails; every cast of item,
     * listener and the bound view follows it.
     */
    public final int kind;

    public Object item;

    public OneArgFunction<PhotoOption, Unit> listener;

    public PhotoItemModel(PhotoOption photoOption, OneArgFunction<PhotoOption, Unit> onPhotoCheck) {
        kind = 0;
        Intrinsics.checkNotNullParameter(photoOption, "photoOption");
        Intrinsics.checkNotNullParameter(onPhotoCheck, "onPhotoCheck");
        this.item = photoOption;
        this.listener = onPhotoCheck;
    }

    public PhotoItemModel(SkuDetails item, OneArgFunction onItemClick) {
        kind = 1;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.item = item;
        this.listener = onItemClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindModel(BaseView view) {
        switch (kind) {
            case 0: {
                PhotoViewHolder holder = (PhotoViewHolder) view;
                Intrinsics.checkNotNullParameter(holder, "<this>");

                ImageView imageView = holder.getImageView();
                i0.l_2.a(imageView, new PhotoLoader(imageView, this, holder));

                // Detach the listener first so that setting the checked state doesn't report a change.
                holder.getCheckSelect().setOnCheckedChangeListener(null);
                holder.getCheckSelect().setChecked(((PhotoOption) item).isChecked);
                // A new CheckChangeListener on each bind ties a recycled check box to this model,
                // so it reports this model's Uri.
                holder.getCheckSelect().setOnCheckedChangeListener(new CheckChangeListener(this));
                return;
            }
            default: {
                DetailRow row = (DetailRow) view;
                Intrinsics.checkNotNullParameter(row, "<this>");
                TextView txtPrice = row.txtPrice;
                // row.txtPrice and row.txtTitle are late-initialised; reading either before the
                // row has built its views throws instead of yielding null.
                if (txtPrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
                    throw null;
                }
                txtPrice.setText(((SkuDetails) item).b.optString("price"));
                String topAdLabel = row.context.getString(R.string.ad_detail_top_ad);
                String title = ((SkuDetails) item).b();
                Intrinsics.checkNotNullExpressionValue(title, "item.title");
                String title2 = ((SkuDetails) item).b();
                // productName is the b() string cut at the index ae.o_2.j0 returns for a space;
                // the row title becomes the ad_detail_top_ad label, a space, then that part.
                String productName = title.substring(0, ae.o_2.j0(title2, " ", 0, false, 6));
                TextView txtTitle = row.txtTitle;
                if (txtTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                    throw null;
                }
                txtTitle.setText(topAdLabel + " " + productName);
                // Taps anywhere on the row go to a ClickDispatcher built on this model.
                row.getRoot().setOnClickListener(new ClickDispatcher(this));
                return;
            }
        }
    }

    @Override
    public BaseView createModel(ViewGroup parent) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new PhotoViewHolder(context);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new DetailRow(parent);
            }
        }
    }
}
