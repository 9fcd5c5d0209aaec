package app.photo;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.BaseView;

import app.ad.validation.ClickDispatcher;

import colors.ViewColors;

import cz.alrenex.bazos.R;

import ef.b_2$c;
import ef.b_2$g;

import app.ads2.EmptyCheckBoxInit;
import app.ads2.FormViewsKt;

import rd.l_2;

import sd.i_2;
import sd.k_2;

/**
 * View holder of photo.
 */
public final class PhotoViewHolder extends BaseView {

    /**
     * Assigned only inside createView; calling either getter before the view is built takes the
     * null branch.
     */
    public ImageView imageView;
    public CheckBox checkSelect;

    public final ImageView getImageView() {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            return imageView;
        } else {
            i_2.m("imageView");
            return null;
        }
    }

    public final CheckBox getCheckSelect() {
        CheckBox checkBox = this.checkSelect;
        if (checkBox != null) {
            return checkBox;
        } else {
            i_2.m("checkSelect");
            return null;
        }
    }

    public PhotoViewHolder(Context context) {
        super(context);
        i_2.e(context, "context");
    }

    @Override
    public View createView(ef.e_2<? extends Context> ui) {
        i_2.e(ui, "ui");
        Context context = jf.a_2.f(jf.a_2.c(ui), 0);
        bb.e_2 layout = new bb.e_2(context);

        // general layout params
        Context context1 = layout.getContext();
        i_2.b(context1, "context");
        // The cell is 92 wide, matches its parent's height and gets a margin of 2 on each side.
        int width = oe.a_2.c(context1, 92);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        Context context2 = layout.getContext();
        i_2.b(context2, "context");
        layoutParams.leftMargin = oe.a_2.c(context2, 2);
        // Copying the left margin keeps both sides equal if the value above changes.
        layoutParams.rightMargin = layoutParams.leftMargin;
        layout.setLayoutParams(layoutParams);

        Context context3 = layout.getContext();
        i_2.b(context3, "context");
        // Padding of 1 on every side leaves an edge of the rounded background around the children.
        int padding = oe.a_2.c(context3, 1);

        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundResource(R.drawable.photo_rounded_bgr);

        ef.b_2 viewFactories = ef.b_2.i;
        l_2<Context, ImageView> imageViewFactory = ef.b_2.e_4;
        Context context4 = jf.a_2.f(jf.a_2.c(layout), 0);
        View view = (View) ((b_2$c) imageViewFactory).invoke(context4);
        // Children are added as image, gradient, check box; later children draw over earlier ones,
        // so this order sets the layering.
        jf.a_2.b(layout, view);
        imageView = (ImageView) view;

        // gradient overlay above the photo
        l_2<Context, View> viewFactory = ef.b_2.a_5;
        Context context5 = jf.a_2.f(jf.a_2.c(layout), 0);
        View gradientView = (View) ((b_2$g) viewFactory).invoke(context5);
        int[] gradientColors = {ViewColors.getColor(gradientView, R.color.gradientUploadPhoto),
                ViewColors.getColor(gradientView, R.color.transparent)};
        // TR_BL runs from gradientUploadPhoto at the top-right corner to transparent at the
        // bottom-left.
        GradientDrawable shape =
                new GradientDrawable(GradientDrawable.Orientation.TR_BL, gradientColors);

        Context context6 = gradientView.getContext();
        i_2.b(context6, "context");

        // Radius 4 matches the rounded transformation applied to the photo in PhotoLoader.
        shape.setCornerRadius(oe.a_2.c(context6, 4));
        gradientView.setBackground(shape);
        jf.a_2.b(layout, gradientView);

        CheckBox box = FormViewsKt.checkBox(layout, EmptyCheckBoxInit.INSTANCE);
        bb.e_2.b(
                layout, box,
                0, 0, new BadgeLayoutInit(layout), 3, null);
        checkSelect = box;
        // A tap anywhere on the cell goes through ClickDispatcher with this holder.
        layout.setOnClickListener(new ClickDispatcher(this));
        jf.a_2.b(ui, layout);
        return layout;
    }

    /**
     * Badge layout.
     */
    private static final class BadgeLayoutInit extends k_2 implements l_2 {

        private final bb.e_2 layout;

        BadgeLayoutInit(bb.e_2 layout) {
            super(1);
            this.layout = layout;
        }

        @Override
        public Object invoke(Object o) {
            FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams) o;
            i_2.e(lparams, "$this$lparams");
            // END gravity plus an 8 margin on every side keeps the check box off the cell's edges
            // on the end side.
            lparams.gravity = Gravity.END;

            Context context = layout.getContext();
            i_2.b(context, "context");
            int badgesSpacing = oe.a_2.c(context, 8);

            i_2.f(lparams, "receiver$0");
            lparams.leftMargin = badgesSpacing;
            lparams.rightMargin = badgesSpacing;
            lparams.topMargin = badgesSpacing;
            lparams.bottomMargin = badgesSpacing;
            return id.i_2.a;
        }
    }
}
