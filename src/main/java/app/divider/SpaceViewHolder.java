/*
 * Creates a Space view with Anko as the holder's entire layout. It keeps the view in spacer so
 * SpaceModelBase can resize it.
 */
package app.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class SpaceViewHolder extends BaseView {

    public Space spacer;

    public SpaceViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public View createView(AnkoContext ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        $$Anko$Factories$Sdk27View dialogWidgets = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, Space> invoke = $$Anko$Factories$Sdk27View.INSTANCE.getSPACE();
        View view = invoke.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        Space spacer = (Space) view;
        // -2 is WRAP_CONTENT on both sides. Binding replaces the height, and the width stays as
        // set here.
        spacer.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        AnkoInternals.addView(ankoContext, spacer);
        Intrinsics.checkNotNullParameter(spacer, "<set-?>");
        // The field stays null until createView runs.
        this.spacer = spacer;
        return spacer;
    }
}
