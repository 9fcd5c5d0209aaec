/*
 * Builds the add-photo sheet as an Anko view tree: a frame of fixed height holds a scrolling
 * column and a button bar pinned to its bottom end. The column has a horizontal photo list, a
 * gallery option and a camera option, and each option is followed by a thin separator line. The
 * bar holds cancel and confirm buttons. createView builds everything and stores the list and the
 * four text views in public fields, so those fields are usable only after it has run. Nested
 * stateless function objects, each shared as one INSTANCE, configure the children as the helpers
 * create them: they set up the list, set the texts, set the camera option's enabled state and set
 * the confirm colour.
 */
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
import views.EpoxyRecyclerList;
import ui.advancedsearch.ToolbarFactoryHelper;
import app.viewutils.ColorUtils;
import app.ads2.TextStyles;
import app.ads2.ListItemViews;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;
import views.ViewExtensions;

public final class AddPhotoView extends BaseView {
    /**
     * createView assigns all five fields; before it runs they are null, and only confirmButton has
     * a getter that turns that case into an exception.
     */
    public RecyclerView recyclerView;
    public TextView galleryButton;
    public TextView cameraButton;
    public TextView cancelButton;
    public TextView confirmButton;

    public AddPhotoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns the button that createView stored; called earlier, it throws an
     * uninitialized-property exception naming btnConfirm instead of returning null.
     */
    public final TextView getConfirmButton() {
        TextView textView = this.confirmButton;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
        throw null;
    }

    /**
     * Works outward from each container: a child is made by a factory from its parent's context,
     * configured, added, and then given layout params of its parent's type.
     * LinearLayout.LayoutParams are used inside the column and FrameLayout.LayoutParams inside the
     * frame, so moving a child to another container means changing its params class too. The frame
     * is added to ui last and is also the returned view.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        $$Anko$Factories$Sdk27ViewGroup viewGroupFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View frameView = (View) ((Function1) frameLayoutFactory).invoke(context);
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        Context frameContext = frameLayout.getContext();
        Intrinsics.checkNotNullParameter(frameContext, "context");
        // 371 dip is converted to pixels for this context's density; the width of -1
        // (MATCH_PARENT) fills the parent. The scroll area and the button bar must share this
        // fixed height.
        int frameHeight = DimensionsKt.dip(frameContext, 371);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, frameHeight));
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context scrollContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0);
        View scrollView = (View) ((Function1) scrollViewFactory).invoke(scrollContext);
        _ScrollView scrollLayout = (_ScrollView) scrollView;
        $$Anko$Factories$CustomViews customViewFactories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context optionsContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollLayout), 0);
        View optionsView = (View) ((Function1) linearLayoutFactory).invoke(optionsContext);
        _LinearLayout optionsLayout = (_LinearLayout) optionsView;
        Context paddingContext = optionsLayout.getContext();
        Intrinsics.checkNotNullParameter(paddingContext, "context");
        // 22 dip of top and bottom padding on the column keeps the first and last rows away from
        // the edges of the scroll view.
        ViewExtensions.setVerticalPadding(optionsLayout, DimensionsKt.dip(paddingContext, 22));
        // The helper creates the list inside the column and runs RecyclerConfigurer on it; the
        // params set below then fix its size in the column.
        EpoxyRecyclerList epoxyRecyclerList = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(optionsLayout, RecyclerConfigurer.INSTANCE);
        // Height and bottom margin are resolved from 92 and 24; the margin is the gap between the
        // photo strip and the gallery option below it.
        int recyclerHeight = ContextDimensions.resolveDimension(optionsLayout, "context", 92);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, recyclerHeight);
        layoutParams.bottomMargin = ContextDimensions.resolveDimension(optionsLayout, "context", 24);
        epoxyRecyclerList.setLayoutParams(layoutParams);
        // Throws if the helper returned null, so recyclerView is never set to null here; the same
        // check guards each of the later field assignments.
        Intrinsics.checkNotNullParameter(epoxyRecyclerList, "<set-?>");
        this.recyclerView = epoxyRecyclerList;
        // Gallery row, with its text set by GalleryOptionBinder.
        TextView textView = ListItemViews.addSelectableIconParagraph(optionsLayout, cz.alrenex.bazos.R.drawable.ic_gallery, GalleryOptionBinder.INSTANCE);
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.galleryButton = textView;
        $$Anko$Factories$Sdk27View viewFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context separatorContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(optionsLayout), 0);
        // A plain View with a separator background and a height of 1 dip acts as the divider line
        // under the gallery option.
        View view2 = (View) ((Function1) viewFactory).invoke(separatorContext);
        ViewExtensions.setBackgroundColorResource(view2, cz.alrenex.bazos.R.color.foregroundsSeparator);
        AnkoInternals.addView(optionsLayout, view2);
        Context context13 = optionsLayout.getContext();
        Intrinsics.checkNotNullParameter(context13, "context");
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, DimensionsKt.dip(context13, 1));
        // Both side margins get the one value resolved from 24, so the line is inset equally at
        // each edge.
        layoutParams2.rightMargin = layoutParams2.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(optionsLayout, "context", 24, layoutParams2, "receiver$0");
        view2.setLayoutParams(layoutParams2);
        // Camera row, whose text and enabled state come from CameraOptionBinder.
        TextView textView2 = ListItemViews.addSelectableIconParagraph(optionsLayout, cz.alrenex.bazos.R.drawable.ic_photo, CameraOptionBinder.INSTANCE);
        Intrinsics.checkNotNullParameter(textView2, "<set-?>");
        this.cameraButton = textView2;
        // Second divider, built from the same view factory and styled the same way as the first,
        // placed under the camera option.
        Context secondSeparatorContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(optionsLayout), 0);
        View view4 = (View) ((Function1) viewFactory).invoke(secondSeparatorContext);
        ViewExtensions.setBackgroundColorResource(view4, cz.alrenex.bazos.R.color.foregroundsSeparator);
        AnkoInternals.addView(optionsLayout, view4);
        Context context17 = optionsLayout.getContext();
        Intrinsics.checkNotNullParameter(context17, "context");
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, DimensionsKt.dip(context17, 1));
        layoutParams3.rightMargin = layoutParams3.leftMargin = LayoutParamsDimensions.resolveLayoutDimension(optionsLayout, "context", 24, layoutParams3, "receiver$0");
        view4.setLayoutParams(layoutParams3);
        AnkoInternals.addView(scrollLayout, optionsView);
        AnkoInternals.addView(frameLayout, scrollView);
        ScrollView scrollView3 = (ScrollView) scrollView;
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, -2);
        Context context19 = frameLayout.getContext();
        Intrinsics.checkNotNullParameter(context19, "context");
        // The scroll view wraps its content, and its 70 dip bottom margin leaves a band at the
        // foot of the frame where the button bar is placed; a long column scrolls within the area
        // above that band.
        layoutParams4.bottomMargin = DimensionsKt.dip(context19, 70);
        scrollView3.setLayoutParams(layoutParams4);
        Function1<Context, _LinearLayout> buttonBarFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context context20 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0);
        View buttonBarView = (View) ((Function1) buttonBarFactory).invoke(context20);
        _LinearLayout buttonBar = (_LinearLayout) buttonBarView;
        Context context22 = buttonBar.getContext();
        Intrinsics.checkNotNullParameter(context22, "context");
        // 8 dip of padding on every side of the bar, with END gravity packing the buttons against
        // the end edge.
        int c = DimensionsKt.dip(context22, 8);
        buttonBar.setPadding(c, c, c, c);
        buttonBar.setGravity(GravityCompat.END);
        // Cancel is added before confirm, so confirm sits at the very end of the bar and cancel
        // just before it.
        TextView textView3 = TextStyles.txtDialogButton(buttonBar, CancelButtonBinder.INSTANCE);
        Intrinsics.checkNotNullParameter(textView3, "<set-?>");
        this.cancelButton = textView3;
        TextView textView4 = TextStyles.txtDialogButton(buttonBar, ConfirmButtonBinder.INSTANCE);
        Intrinsics.checkNotNullParameter(textView4, "<set-?>");
        this.confirmButton = textView4;
        AnkoInternals.addView(frameLayout, buttonBarView);
        LinearLayout linearLayout2 = (LinearLayout) buttonBarView;
        // The bar wraps its content and, by its gravity inside the frame, sits at the end side
        // along the bottom, over the band left free by the scroll view's margin.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams5.gravity = GravityCompat.END | 80;
        linearLayout2.setLayoutParams(layoutParams5);
        AnkoInternals.addView(ui, frameView);
        return (FrameLayout) frameView;
    }

    /**
     * Sets up the photo list: 24 dip side padding with clipToPadding off lets items scroll through
     * the padding, and a non-reversed horizontal LinearLayoutManager puts the items in one row.
     * Fixed size tells RecyclerView that adapter changes do not alter the list's own size, which
     * matches the fixed height given in createView.
     */
    public static final class RecyclerConfigurer extends Lambda implements Function1 {
        public static final RecyclerConfigurer INSTANCE = new RecyclerConfigurer();

        public RecyclerConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            EpoxyRecyclerList receiver = (EpoxyRecyclerList) o;
            Intrinsics.checkNotNullParameter(receiver, "$this$noSharedPoolEpoxyRecyclerView");
            Context context = receiver.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            ViewExtensions.setHorizontalPadding(receiver, DimensionsKt.dip(context, 24));
            receiver.setClipToPadding(false);
            receiver.setLayoutManager(new LinearLayoutManager(receiver.getContext(), 0, false));
            receiver.setHasFixedSize(true);
            // Describes the list to accessibility services with a string resource, since the list
            // itself has no visible label.
            receiver.setContentDescription(ColorUtils.getString(receiver, cz.alrenex.bazos.R.string.accessibility_add_photo_list));
            return Unit.INSTANCE;
        }
    }

    public static final class GalleryOptionBinder extends Lambda implements Function1 {
        public static final GalleryOptionBinder INSTANCE = new GalleryOptionBinder();

        public GalleryOptionBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            Intrinsics.checkNotNullParameter(receiver, "$this$listOptions");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_choose_from_gallery));
            return Unit.INSTANCE;
        }
    }

    /**
     * Besides the label, the option is enabled only when the package manager reports the camera
     * feature, so on a device without a camera the row is shown but disabled.
     */
    public static final class CameraOptionBinder extends Lambda implements Function1 {
        public static final CameraOptionBinder INSTANCE = new CameraOptionBinder();

        public CameraOptionBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            Intrinsics.checkNotNullParameter(receiver, "$this$listOptions");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_take_photo));
            Context context = receiver.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            receiver.setEnabled(context.getPackageManager().hasSystemFeature("android.hardware.camera"));
            return Unit.INSTANCE;
        }
    }

    public static final class CancelButtonBinder extends Lambda implements Function1 {
        public static final CancelButtonBinder INSTANCE = new CancelButtonBinder();

        public CancelButtonBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            Intrinsics.checkNotNullParameter(receiver, "$this$txtDialogButton");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.dialog_cancel));
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirm gets its label and the enabled-button text colour, while cancel keeps whatever
     * styling txtDialogButton gives it.
     */
    public static final class ConfirmButtonBinder extends Lambda implements Function1 {
        public static final ConfirmButtonBinder INSTANCE = new ConfirmButtonBinder();

        public ConfirmButtonBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView receiver = (TextView) o;
            Intrinsics.checkNotNullParameter(receiver, "$this$txtDialogButton");
            receiver.setText(receiver.getContext().getString(cz.alrenex.bazos.R.string.add_photo_add_selected));
            int color = ColorUtils.getColor(receiver, cz.alrenex.bazos.R.color.buttonsTextButtonsEnabled);
            Intrinsics.checkNotNullParameter(receiver, "receiver$0");
            receiver.setTextColor(color);
            return Unit.INSTANCE;
        }
    }
}
