/*
 * Builds one photo cell in code with Anko: an image view, a gradient overlay and a check box in a
 * corner. It keeps the image view and check box for the models that bind to it. Both fields stay
 * null until createView runs, so the getters must only be called after it. Models fill the image
 * view through PhotoLoader and drive the check box's state and listener, while a tap on the cell
 * toggles the box.
 */
package app.photo;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;


import views.LayoutFrame;

import colors.ColorUtils;

import cz.alrenex.bazos.R;


import app.ads2.EmptyCheckBoxInit;
import app.ads2.FormViewsKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

/**
 * View holder of photo.
 */
public final class PhotoViewHolder extends BaseView {

    /**
     * Set only inside createView; read them through the getters, which throw rather than return
     * null if createView has not run.
     */
    public ImageView imageView;
    public CheckBox checkSelect;

    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            return null;
        }
    }

    public final CheckBox getCheckSelect() {
        CheckBox checkBox = this.checkSelect;
        if (checkBox != null) {
            return checkBox;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("checkSelect");
            return null;
        }
    }

    public PhotoViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        LayoutFrame layout = new LayoutFrame(context);

        // general layout params
        Context context1 = layout.getContext();
        Intrinsics.checkNotNullParameter(context1, "context");
        // The cell is 92 dp wide, fills the parent's height and has a 2 dp margin on the left and
        // right.
        int width = DimensionsKt.dip(context1, 92);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        Context context2 = layout.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        layoutParams.leftMargin = DimensionsKt.dip(context2, 2);
        layoutParams.rightMargin = layoutParams.leftMargin;
        layout.setLayoutParams(layoutParams);

        Context context3 = layout.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        // A 1 dp padding on every side leaves a band where the photo_rounded_bgr background shows
        // around the children.
        int padding = DimensionsKt.dip(context3, 1);

        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundResource(R.drawable.photo_rounded_bgr);

        $$Anko$Factories$Sdk27View viewFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context context4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        // Children of a frame layout draw in the order they are added: the image first, then the
        // gradient over it, then the check box on top.
        View view = (View) ((Function1) imageViewFactory).invoke(context4);
        AnkoInternals.addView(layout, view);
        imageView = (ImageView) view;

        // gradient overlay above the photo
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context context5 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        View gradientView = (View) ((Function1) viewFactory).invoke(context5);
        // The overlay fades from gradientUploadPhoto at the top-right to transparent at the
        // bottom-left, under the check box that BadgeLayoutInit places on the end side.
        int[] gradientColors = {ColorUtils.getColor(gradientView, R.color.gradientUploadPhoto),
                ColorUtils.getColor(gradientView, R.color.transparent)};
        GradientDrawable shape =
                new GradientDrawable(GradientDrawable.Orientation.TR_BL, gradientColors);

        Context context6 = gradientView.getContext();
        Intrinsics.checkNotNullParameter(context6, "context");

        // Uses the same 4 dp that PhotoLoader passes to RoundedTransformation for the photo.
        shape.setCornerRadius(DimensionsKt.dip(context6, 4));
        gradientView.setBackground(shape);
        AnkoInternals.addView(layout, gradientView);

        CheckBox box = FormViewsKt.checkBox(layout, EmptyCheckBoxInit.INSTANCE);
        // BadgeLayoutInit sets the check box's gravity and margins through these frame layout
        // params.
        LayoutFrame.lparams$default(
                layout, box,
                0, 0, new BadgeLayoutInit(layout), 3, null);
        checkSelect = box;
        // A tap anywhere on the cell toggles its check box.
        layout.setOnClickListener(v -> getCheckSelect().toggle());
        AnkoInternals.addView(ui, layout);
        return layout;
    }

    /**
     * Badge layout.
     */
    private static final class BadgeLayoutInit extends Lambda implements Function1 {

        private final LayoutFrame layout;

        BadgeLayoutInit(LayoutFrame layout) {
            super(1);
            this.layout = layout;
        }

        @Override
        public Object invoke(Object o) {
            FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams) o;
            Intrinsics.checkNotNullParameter(lparams, "$this$lparams");
            lparams.gravity = Gravity.END;

            Context context = layout.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            int badgesSpacing = DimensionsKt.dip(context, 8);

            Intrinsics.checkNotNullParameter(lparams, "receiver$0");
            lparams.leftMargin = badgesSpacing;
            lparams.rightMargin = badgesSpacing;
            lparams.topMargin = badgesSpacing;
            lparams.bottomMargin = badgesSpacing;
            return Unit.INSTANCE;
        }
    }
}
