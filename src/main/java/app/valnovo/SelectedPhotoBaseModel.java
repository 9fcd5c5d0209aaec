package app.valnovo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;
import app.adtype.OneArgFunction;
import app.epoxy.ViewBindingEpoxyModel;
import cz.alrenex.bazos.model.domain.AdPhoto;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

/**
 * Epoxy model for one chosen photo tile. Delete clicks go to onDeleteClick, and
 * showMainPhotoTag controls the bottom label.
 */
public abstract class SelectedPhotoBaseModel extends ViewBindingEpoxyModel<BaseView> {
    public AdPhoto selectedPhoto;
    public boolean showMainPhotoTag;
    public OneArgFunction<AdPhoto, Unit> onDeleteClick;

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context viewContext = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "parent.context");
        return new AdPhotoHolder(viewContext);
    }

    @Override
    public void bindModel(BaseView baseView) {
        AdPhotoHolder holder = (AdPhotoHolder) baseView;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        ImageView imgPhoto = holder.getImgPhoto();
        // Load the photo once the view is measured so the resize uses its real size
        OneShotPreDrawListener.add(imgPhoto, new PhotoLoadRunnable(imgPhoto, this, holder));
        ImageView imgDelete = holder.imgDelete;
        if (imgDelete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgDelete");
            throw null;
        }
        // A new listener on every bind replaces the listener left by whichever model last used
        // this recycled view.
        imgDelete.setOnClickListener(v -> onDeleteClick.invoke(selectedPhoto));
        TextView txtMainPhotoTag = holder.txtMainPhotoTag;
        if (txtMainPhotoTag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtMainPhotoTag");
            throw null;
        }
        // GONE rather than INVISIBLE. The label overlays the photo in a frame, so hiding it moves
        // nothing else.
        txtMainPhotoTag.setVisibility(this.showMainPhotoTag ? View.VISIBLE : View.GONE);
    }

    public SelectedPhotoBaseModel(AdPhoto selectedPhoto, boolean showMainPhotoTag, OneArgFunction<AdPhoto, Unit> onDeleteClick) {
        Intrinsics.checkNotNullParameter(selectedPhoto, "selectedPhoto");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onDeleteClick = onDeleteClick;
        this.selectedPhoto = selectedPhoto;
        this.showMainPhotoTag = showMainPhotoTag;
    }
}
