package app.addphoto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.base.BaseView;
import app.base.ViewExtensions;
import views.EpoxyRecyclerList;
import app.recycler.EpoxyRecyclerViews;
import app.viewutils.ColorUtils;
import app.widgets.DialogButtonViews;
import app.widgets.ListOptionViews;

import ef.a_2$b;
import ef.b_2$g;
import ef.c_2$a;
import ef.c_2$d;
import ef.j_2;
import ef.k_2;
import ef.m_2;

import rd.l_2;

import sd.i_2;

/**
 * Builds the add-photo dialog in code. A scrolling column holds a horizontal photo list, the
 * gallery and camera options and separators. A button bar sits at the bottom end above it. The
 * view fields are set only inside createView.
 */
public final class AddPhotoView extends BaseView {
    public RecyclerView recyclerView;
    public TextView galleryButton;
    public TextView cameraButton;
    public TextView cancelButton;
    public TextView confirmButton;

    public AddPhotoView(Context context) {
        super(context);
        i_2.e(context, "context");
    }

    /**
     * Before createView runs the field is null, and this throws instead of returning null.
     */
    public final TextView getConfirmButton() {
        TextView textView = this.confirmButton;
        if (textView != null) {
            return textView;
        }
        i_2.m("btnConfirm");
        throw null;
    }

    @Override
    public View createView(ef.e_2<? extends Context> ui) {
        i_2.e(ui, "ui");
        ef.c_2 viewGroupFactories = ef.c_2.e;
        l_2<Context, j_2> frameLayoutFactory = ef.c_2.a_5;
        Context context = jf.a_2.f(jf.a_2.c(ui), 0);
        View frameView = (View) ((c_2$a) frameLayoutFactory).invoke(context);
        j_2 frameLayout = (j_2) frameView;
        Context frameContext = frameLayout.getContext();
        i_2.b(frameContext, "context");
        int frameHeight = oe.a_2.c(frameContext, 371);
        // The frame fills the parent width (-1) at a fixed height of 371.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, frameHeight));
        l_2<Context, m_2> scrollViewFactory = ef.c_2.d_5;
        Context scrollContext = jf.a_2.f(jf.a_2.c(frameLayout), 0);
        View scrollView = (View) ((c_2$d) scrollViewFactory).invoke(scrollContext);
        m_2 scrollLayout = (m_2) scrollView;
        ef.a_2 customViewFactories = ef.a_2.c;
        l_2<Context, k_2> linearLayoutFactory = ef.a_2.a_5;
        Context optionsContext = jf.a_2.f(jf.a_2.c(scrollLayout), 0);
        View optionsView = (View) ((a_2$b) linearLayoutFactory).invoke(optionsContext);
        k_2 optionsLayout = (k_2) optionsView;
        Context paddingContext = optionsLayout.getContext();
        i_2.b(paddingContext, "context");
        ViewExtensions.setVerticalPadding(optionsLayout, oe.a_2.c(paddingContext, 22));
        // RecyclerConfigurer sets the list's padding, orientation and accessibility description.
        EpoxyRecyclerList epoxyRecyclerList = EpoxyRecyclerViews.noSharedPoolEpoxyRecyclerView(optionsLayout, RecyclerConfigurer.INSTANCE);
        int recyclerHeight = ContextDimensions.resolveDimension(optionsLayout, "context", 92);
        // The list fills the width at a fixed height, with a margin below it before the options.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, recyclerHeight);
        layoutParams.bottomMargin = ContextDimensions.resolveDimension(optionsLayout, "context", 24);
        epoxyRecyclerList.setLayoutParams(layoutParams);
        i_2.e(epoxyRecyclerList, "<set-?>");
        this.recyclerView = epoxyRecyclerList;
        // The order views are added sets their vertical order: list, gallery, separator, camera,
        // separator.
        TextView textView = ListOptionViews.listOptions(optionsLayout, cz.alrenex.bazos.R.drawable.ic_gallery, GalleryOptionBinder.INSTANCE);
        i_2.e(textView, "<set-?>");
        this.galleryButton = textView;
        ef.b_2 viewFactories = ef.b_2.i;
        l_2<Context, View> viewFactory = ef.b_2.a_5;
        Context separatorContext = jf.a_2.f(jf.a_2.c(optionsLayout), 0);
        View view2 = (View) ((b_2$g) viewFactory).invoke(separatorContext);
        ViewExtensions.setBackgroundColorResource(view2, cz.alrenex.bazos.R.color.foregroundsSeparator);
        jf.a_2.b(optionsLayout, view2);
        Context context13 = optionsLayout.getContext();
        i_2.b(context13, "context");
        // Each separator is full width with equal left and right margins, so it is inset evenly
        // from both sides.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, oe.a_2.c(context13, 1));
        layoutParams2.rightMargin = layoutParams2.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(optionsLayout, "context", 24, layoutParams2, "receiver$0");
        view2.setLayoutParams(layoutParams2);
        TextView textView2 = ListOptionViews.listOptions(optionsLayout, cz.alrenex.bazos.R.drawable.ic_photo, CameraOptionBinder.INSTANCE);
        i_2.e(textView2, "<set-?>");
        this.cameraButton = textView2;
        Context secondSeparatorContext = jf.a_2.f(jf.a_2.c(optionsLayout), 0);
        View view4 = (View) ((b_2$g) viewFactory).invoke(secondSeparatorContext);
        ViewExtensions.setBackgroundColorResource(view4, cz.alrenex.bazos.R.color.foregroundsSeparator);
        jf.a_2.b(optionsLayout, view4);
        Context context17 = optionsLayout.getContext();
        i_2.b(context17, "context");
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, oe.a_2.c(context17, 1));
        layoutParams3.rightMargin = layoutParams3.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(optionsLayout, "context", 24, layoutParams3, "receiver$0");
        view4.setLayoutParams(layoutParams3);
        // The column goes into the scroll view and the scroll view into the frame before the
        // button bar. The bar is added later, so it is drawn on top.
        jf.a_2.b(scrollLayout, optionsView);
        jf.a_2.b(frameLayout, scrollView);
        ScrollView scrollView3 = (ScrollView) scrollView;
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, -2);
        Context context19 = frameLayout.getContext();
        i_2.b(context19, "context");
        // The bottom margin leaves room where the button bar sits, so the options are not hidden
        // under it.
        layoutParams4.bottomMargin = oe.a_2.c(context19, 70);
        scrollView3.setLayoutParams(layoutParams4);
        l_2<Context, k_2> buttonBarFactory = ef.c_2.b_4;
        Context context20 = jf.a_2.f(jf.a_2.c(frameLayout), 0);
        View buttonBarView = (View) ((ef.c_2$b) buttonBarFactory).invoke(context20);
        k_2 buttonBar = (k_2) buttonBarView;
        Context context22 = buttonBar.getContext();
        i_2.b(context22, "context");
        int c = oe.a_2.c(context22, 8);
        // The same padding value is used on all four sides of the bar.
        buttonBar.setPadding(c, c, c, c);
        buttonBar.setGravity(GravityCompat.END);
        TextView textView3 = DialogButtonViews.txtDialogButton(buttonBar, CancelButtonBinder.INSTANCE);
        i_2.e(textView3, "<set-?>");
        this.cancelButton = textView3;
        TextView textView4 = DialogButtonViews.txtDialogButton(buttonBar, ConfirmButtonBinder.INSTANCE);
        i_2.e(textView4, "<set-?>");
        this.confirmButton = textView4;
        jf.a_2.b(frameLayout, buttonBarView);
        LinearLayout linearLayout2 = (LinearLayout) buttonBarView;
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
        // 80 is Gravity.BOTTOM, so together with END the bar goes in the bottom-end corner.
        layoutParams5.gravity = GravityCompat.END | 80;
        linearLayout2.setLayoutParams(layoutParams5);
        // The frame is attached to the builder root before it is returned.
        jf.a_2.b(ui, frameView);
        return (FrameLayout) frameView;
    }

    public static final class RecyclerConfigurer extends sd.k_2 implements l_2 {
        public static final RecyclerConfigurer INSTANCE = new RecyclerConfigurer();

        public RecyclerConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            EpoxyRecyclerList receiver = (EpoxyRecyclerList) o;
            i_2.e(receiver, "$this$noSharedPoolEpoxyRecyclerView");
            Context context = receiver.getContext();
            i_2.b(context, "context");
            ViewExtensions.setHorizontalPadding(receiver, oe.a_2.c(context, 24));
            // With clipToPadding off, items scroll into the side padding instead of being cut at
            // it.
            receiver.setClipToPadding(false);
            // Orientation 0 is horizontal and not reversed.
            receiver.setLayoutManager(new LinearLayoutManager(receiver.getContext(), 0, false));
            // This declares that adapter changes never change the list's own size.
            receiver.setHasFixedSize(true);
            receiver.setContentDescription(ColorUtils.getString(receiver, cz.alrenex.bazos.R.string.accessibility_add_photo_list));
            return id.i_2.a;
        }
    }

    public static final class GalleryOptionBinder extends sd.k_2 implements l_2 {
        public static final GalleryOptionBinder INSTANCE = new GalleryOptionBinder();

        public GalleryOptionBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            i_2.e(receiver, "$this$listOptions");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_choose_from_gallery));
            return id.i_2.a;
        }
    }

    public static final class CameraOptionBinder extends sd.k_2 implements l_2 {
        public static final CameraOptionBinder INSTANCE = new CameraOptionBinder();

        public CameraOptionBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            i_2.e(receiver, "$this$listOptions");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_take_photo));
            Context context = receiver.getContext();
            i_2.d(context, "context");
            i_2.e(context, "context");
            // The camera option is disabled on devices that do not report the camera feature.
            receiver.setEnabled(context.getPackageManager().hasSystemFeature("android.hardware.camera"));
            return id.i_2.a;
        }
    }

    public static final class CancelButtonBinder extends sd.k_2 implements l_2 {
        public static final CancelButtonBinder INSTANCE = new CancelButtonBinder();

        public CancelButtonBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            i_2.e(receiver, "$this$txtDialogButton");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.dialog_cancel));
            return id.i_2.a;
        }
    }

    public static final class ConfirmButtonBinder extends sd.k_2 implements l_2 {
        public static final ConfirmButtonBinder INSTANCE = new ConfirmButtonBinder();

        public ConfirmButtonBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            i_2.e(receiver, "$this$txtDialogButton");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_add_selected));
            // Gives the confirm button the enabled-button text color; other dialog buttons keep
            // their default.
            int color = ColorUtils.getColor(receiver, cz.alrenex.bazos.R.color.buttonsTextButtonsEnabled);
            i_2.f(receiver, "receiver$0");
            receiver.setTextColor(color);
            return id.i_2.a;
        }
    }
}
