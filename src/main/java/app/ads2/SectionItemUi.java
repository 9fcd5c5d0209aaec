/*
 * Builds one section card: a full-width card with rounded corners, a ripple and a shadow, holding
 * a fixed-ratio frame with the section image and the name pinned to its bottom. createView creates
 * and nests the views, stores the image, the name and the card in fields, and returns the card.
 * The getters read those fields and throw if createView has not run, so the view must be created
 * before data is bound to it.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.helpers.ViewExtensionsKt;
import colors.ColorUtils;
import cz.alrenex.bazos.R;
import dimens.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;
import views.ViewExtensions;
import aspectratio.AspectRatioView;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SectionItemUi extends BaseView {
    public CardView rootView;
    public ImageView imgSection;
    public TextView txtSectionName;

    public SectionItemUi(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, ? extends CardView> cardViewConstructor = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW();
        View view = (View) cardViewConstructor.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        CardView cardView = (CardView) view;
        // Full width; the height wraps the content.
        cardView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = cardView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The radius comes from a dimension resource, converted to whole pixels.
        cardView.setRadius((float) context.getResources().getDimensionPixelSize(R.dimen.section_item_corners_radius));

        cardView.setForeground(ColorUtils.getDrawable(cardView, R.drawable.card_ripple));

        cardView.setCardBackgroundColor(ColorUtils.getColor(cardView, R.color.backgroundsSecondary));

        context = cardView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int yOffset = DimensionUtils.dipToPx(context, -1);
        float radius = cardView.getRadius();
        // Passes a 1dp offset, negative, and the card's current radius. The radius is read only
        // after setRadius above, so this order matters.
        cardView.setOutlineProvider(new ShadowOutlineProvider(0.8f, yOffset, 0, radius));

        // the image and the section name share a frame with a fixed aspect ratio
        View aspectView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cardView), 0), AspectRatioView.class);
        AspectRatioView aspectRatioView = (AspectRatioView) aspectView;
        float heightRatio = ViewExtensionsKt.getResourceFloat(aspectRatioView, R.dimen.section_item_height_aspect_ratio);
        float widthRatio = ViewExtensionsKt.getResourceFloat(aspectRatioView, R.dimen.section_item_width_aspect_ratio);
        // Example: ratios of 3 and 4 give 0.75, the height-over-width value the frame receives.
        aspectRatioView.setHeightToWidthAspectRatio(heightRatio / widthRatio);

        Function1<Context, ? extends ImageView> imageViewConstructor = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View imageView = (View) imageViewConstructor.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(aspectRatioView), 0));
        ImageView image = (ImageView) imageView;
        // FIT_CENTER scales the image to fit inside the view, keeping its proportions, so none of
        // it is cropped.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Context imageContext = image.getContext();
        Intrinsics.checkExpressionValueIsNotNull(imageContext, "context");
        ViewExtensions.setTopMargin(image, DimensionUtils.dipToPx(imageContext, 25));

        imageContext = image.getContext();
        Intrinsics.checkExpressionValueIsNotNull(imageContext, "context");
        ViewExtensions.setBottomMargin(image, DimensionUtils.dipToPx(imageContext, 16));

        AnkoInternals.addView(aspectRatioView, imageView);
        // The new params fill the frame but keep a 40dp strip clear at the bottom, where the name
        // sits.
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
        Context aspectContext = aspectRatioView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(aspectContext, "context");
        imageParams.bottomMargin = DimensionUtils.dipToPx(aspectContext, 40);
        image.setLayoutParams(imageParams);

        imgSection = image;

        // addPrimarySmallText applies SectionTextStyle to the name view, whose layout params are
        // then replaced by full-width params.
        TextView nameView = TextStyles.addPrimarySmallText(aspectRatioView, SectionTextStyle.INSTANCE);
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(-1, -2);

        // 80 is Gravity.BOTTOM, which pins the name to the foot of the frame.
        nameParams.gravity = 80;

        nameView.setLayoutParams(nameParams);

        txtSectionName = nameView;

        // The frame joins the card, and the card joins the builder, only after all children are in
        // place.
        AnkoInternals.addView(cardView, aspectView);
        AnkoInternals.addView(ui, view);

        rootView = (CardView) view;

        return rootView;
    }

    /**
     * Throws an uninitialized-property exception until createView has assigned the field.
     */
    public final ImageView getImgSection() {
        ImageView image = this.imgSection;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSection");
            throw null;
        }
        return image;
    }

    /**
     * Throws in the same way while createView has not yet assigned the name view.
     */
    public final TextView getTxtSectionName() {
        TextView nameView = this.txtSectionName;
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtSectionName");
            throw null;
        }
        return nameView;
    }

    /**
     * Another name for getTxtSectionName.
     */
    public final TextView getNameText() {
        return getTxtSectionName();
    }

    public final ImageView getImage() {
        return getImgSection();
    }
}
