/*
 * Builds one selected-photo tile in code: a rounded 104 dp wide frame holding, in drawing order,
 * the photo, a corner gradient, a delete icon and a main-photo caption. createView stores the
 * photo, delete and caption views in fields; SelectedPhotoBaseModel reads them to bind a photo,
 * and PhotoLoadRunnable loads the picture into imgPhoto. The fields stay null until createView has
 * run, and getImgPhoto throws rather than return null.
 */
package app.valnovo;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dimensions.DimensionUtils;
import views.LayoutFrame;
import app.library.AppExtensions;
import views.ViewExtensions;
import app.viewstyles.ColorUtils;
import cz.alrenex.bazos.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class AdPhotoHolder extends BaseView {

    public ImageView imgPhoto;
    /**
     * Read by SelectedPhotoBaseModel to attach the delete click.
     */
    public ImageView imgDelete;
    /**
     * Shown or hidden on each bind according to showMainPhotoTag.
     */
    public TextView txtMainPhotoTag;

    public AdPhotoHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");

        // Root frame; its layoutChild method gives each overlay child its size and gravity.
        LayoutFrame layoutFrame = new LayoutFrame(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        Context context = layoutFrame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int width = DimensionUtils.dpToPx(context, 104);
        // Fixed width with full parent height, so every tile has the same width whatever the
        // photo's proportions.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        Context context2 = layoutFrame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        // 2 dp on each side leaves 4 dp between neighbouring tiles, equal to the add-photo tile's
        // right margin.
        int margin = DimensionUtils.dpToPx(context2, 2);
        Intrinsics.checkParameterIsNotNull(params, "receiver$0");
        params.leftMargin = margin;
        params.rightMargin = margin;
        layoutFrame.setLayoutParams(params);
        Context context3 = layoutFrame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        // Keeps every child 1 dp inside the edge of the rounded background.
        int padding = DimensionUtils.dpToPx(context3, 1);
        layoutFrame.setPadding(padding, padding, padding, padding);
        layoutFrame.setBackgroundResource(R.drawable.photo_rounded_bgr);
        $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context wrapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layoutFrame), 0);
        ImageView photoView = imageViewFactory.invoke(wrapContext);
        // Added first, so every later child draws over it.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(layoutFrame, photoView);
        Intrinsics.checkNotNullParameter(photoView, "<set-?>");
        this.imgPhoto = photoView;
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context wrapContext2 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layoutFrame), 0);
        View gradientView = viewFactory.invoke(wrapContext2);
        // Three evenly spaced stops run from the gradientUploadPhoto color at top right to
        // transparent at the middle and stay transparent to bottom left, so only the corner behind
        // the delete icon is tinted.
        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{ColorUtils.getColor(gradientView, R.color.gradientUploadPhoto), 0, 0});
        Context context4 = gradientView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        // 4 dp radius matches the corner rounding PhotoLoadRunnable applies to the photo.
        grad.setCornerRadius((float) DimensionUtils.dpToPx(context4, 4));
        gradientView.setBackground(grad);
        AnkoInternals.addView(layoutFrame, gradientView);
        Context context5 = layoutFrame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        int width2 = DimensionUtils.dpToPx(context5, 64);
        Context context6 = layoutFrame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context6, "context");
        // 64 by 64 dp at the end side; with no vertical gravity the frame keeps it at the top.
        layoutFrame.layoutChild(gradientView, width2, DimensionUtils.dpToPx(context6, 64), AlignEndLayout.INSTANCE);
        Context wrapContext3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layoutFrame), 0);
        // Reuses the image view factory taken for the photo.
        ImageView deleteView = imageViewFactory.invoke(wrapContext3);
        ViewExtensions.setSrcResource(deleteView, R.drawable.ic_delete_photo);
        // The theme's selectableItemBackground gives touch feedback on the icon.
        deleteView.setBackground(ColorUtils.resolveThemeAttr(deleteView, R.attr.selectableItemBackground));
        Context context7 = deleteView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context7, "context");
        // Padding of 8 dp on top and end against 16 dp on bottom and start keeps the icon near the
        // corner while enlarging the tap area toward the tile's middle.
        ViewExtensions.setPaddingTop(deleteView, DimensionUtils.dpToPx(context7, 8));
        Context context8 = deleteView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context8, "context");
        ViewExtensions.setPaddingEnd(deleteView, DimensionUtils.dpToPx(context8, 8));
        Context context9 = deleteView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context9, "context");
        ViewExtensions.setPaddingBottom(deleteView, DimensionUtils.dpToPx(context9, 16));
        Context context10 = deleteView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context10, "context");
        ViewExtensions.setPaddingStart(deleteView, DimensionUtils.dpToPx(context10, 16));
        AnkoInternals.addView(layoutFrame, deleteView);
        // AlignEndCornerLayout sets the gravity, placing the icon in the top end corner over the
        // gradient.
        LayoutFrame.layoutChild$default(layoutFrame, deleteView, 0, 0, AlignEndCornerLayout.INSTANCE, 3, null);
        Intrinsics.checkNotNullParameter(deleteView, "<set-?>");
        this.imgDelete = deleteView;
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        Context wrapContext4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layoutFrame), 0);
        TextView tagView = textViewFactory.invoke(wrapContext4);
        AppExtensions.styleAsCaption(tagView);
        Context context11 = tagView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context11, "context");
        ViewExtensions.setPadding(tagView, DimensionUtils.dpToPx(context11, 6));
        tagView.setGravity(Gravity.CENTER);
        Intrinsics.checkParameterIsNotNull(tagView, "receiver$0");
        tagView.setBackgroundResource(R.drawable.bgr_main_photo);
        tagView.setText(R.string.add_ad_main_photo);
        AnkoInternals.addView(layoutFrame, tagView);
        // Full width, wrapped height and bottom gravity make the caption a strip along the tile's
        // lower edge.
        layoutFrame.layoutChild(tagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, AlignBottomLayout.INSTANCE);
        Intrinsics.checkNotNullParameter(tagView, "<set-?>");
        this.txtMainPhotoTag = tagView;
        // Attaches the finished frame to the Anko context and returns it as the holder's root
        // view.
        AnkoInternals.addView(ui, layoutFrame);
        return layoutFrame;
    }

    /**
     * Only imgPhoto has a checked getter; callers read the other two fields directly and
     * null-check them.
     */
    public final ImageView getImgPhoto() {
        ImageView imageView = this.imgPhoto;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgPhoto");
        throw null;
    }
}
