/*
 * Builds the view for the agent creation item with Anko: a full-width frame holding one material
 * button whose label comes from CreateAgentText, inset 44 dp on each side. createView also stores
 * the button in a public field so code that owns the holder can attach behaviour to it once the
 * view exists.
 */
package app.agents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;


import com.google.android.material.button.MaterialButton;




import app.ads2.ButtonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

/**
 * A widget for the agent creation view.
 */
public final class AgentCreateViewHolder extends BaseView {
    /**
     * A button reference of the view holder.
     */
    public Button button;

    /**
     * Creates the anko view of the holder.
     */
    @Override
    public View createView(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        $$Anko$Factories$Sdk27ViewGroup factories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View view = (View) frameLayoutFactory.invoke(context);
        _FrameLayout layout = (_FrameLayout) view;
        // Match-parent width and wrap-content height, so the frame spans the row and is as tall as
        // the button.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        MaterialButton createButton = ButtonsKt.materialButtonDefault(layout, null, CreateAgentText.INSTANCE, 1);
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        Context layoutContext = layout.getContext();
        Intrinsics.checkNotNullParameter(layoutContext, "context");
        // The 44 dp inset is converted to pixels for the current display and applied to the left
        // and right sides only.
        int margin = DimensionsKt.dip(layoutContext, 44);
        Intrinsics.checkNotNullParameter(params, "receiver$0");
        params.leftMargin = margin;
        params.rightMargin = margin;
        createButton.setLayoutParams(params);
        Intrinsics.checkNotNullParameter(createButton, "<set-?>");
        // Set only when createView runs; reading the field before that gives null.
        this.button = createButton;
        // Attaches the frame to the Anko context so that it becomes the root view returned to the
        // caller.
        AnkoInternals.addView(ui, view);
        return (FrameLayout) view;
    }

    /**
     * Forwards the parent view group to the base view.
     *
     * @param parent The parent view group.
     */
    public AgentCreateViewHolder(ViewGroup parent) {
        super(parent);
        // Java requires the super call first, so this null check runs only after BaseView has
        // already received parent.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
