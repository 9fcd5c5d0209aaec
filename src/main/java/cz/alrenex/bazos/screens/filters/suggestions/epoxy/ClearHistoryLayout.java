/*
 * Builds the clear-history row: a frame layout that fills the parent's width and wraps its height,
 * holding one primary-styled button centered inside it and labeled with the clear_history string.
 * createViewInternal creates the views and records the button in btnClear, so it must run before
 * getBtnClear is called. A model later reaches the button through that getter to attach its click
 * listener.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;






import ui.advancedsearch.AnkoComponent;

import app.ads2.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Layout with a button used to clear search history
 */
public final class ClearHistoryLayout extends AnkoComponent {
    public ClearHistoryLayout(ViewGroup parent) {
        super(parent);
    }

    /**
     * Null until createViewInternal runs; read it through getBtnClear, which fails loudly instead
     * of returning null.
     */
    public Button btnClear;

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");

        /**
         main layout container
         */
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        // Wraps the Anko context's Context with theme 0 before the frame is created from it.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        _FrameLayout fLayoutMain = frameLayoutFactory.invoke(context);
        fLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // btnPrimary adds the new button to fLayoutMain itself, so no separate addView is needed;
        // the lambda only sets the label.
        MaterialButton button = ButtonsKt.btnPrimary(fLayoutMain, null, (it2) -> {
            it2.setText(R.string.clear_history);
            return Unit.INSTANCE;
        });

        /**
         Position clear button
         */
        int defaultHeight = DimensionsKt.dip(fLayoutMain.getContext(), 24);
        // Width wraps the label, and height is fixed at 24 dp converted to pixels for the current
        // screen density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultHeight);
        // The same 32 dp gap goes above and below, so the wrapping frame's height comes to 24 + 32
        // + 32 = 88 dp.
        int margin = DimensionsKt.dip(fLayoutMain.getContext(), 32);
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        layoutParams.gravity = Gravity.CENTER;
        button.setLayoutParams(layoutParams);
        setBtnClear(button);

        // Attaches the frame to the Anko context before returning it as the component's root view.
        AnkoInternals.addView(ankoContext, fLayoutMain);
        return fLayoutMain;
    }

    /**
     * Throws an uninitialized-property exception naming btnClear if the views have not been
     * created yet.
     */
    public final Button getBtnClear() {
        Button button = this.btnClear;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }
    }

    public final void setBtnClear(Button button) {
        this.btnClear = button;
    }
}
