/*
 * Creates a TabLayout in a context wrapped with AppTheme, runs init on it before attaching it to
 * the parent, and returns it. Bit 1 of the mask swaps the given init for a no-op.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import cz.alrenex.bazos.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._TabLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ContainerKt {

    // mask bit 1 replaces init with the empty default
    public static _TabLayout createContainer$default(ViewManager manager, Function1 init, int mask) {
        if ((mask & 1) != 0) {
            init = (Function1) EmptyButtonInitA.INSTANCE;
        }

        // These checks run after the default is applied, so a null init is accepted when mask bit
        // 1 is set.
        Intrinsics.checkParameterIsNotNull(manager, "<this>");
        Intrinsics.checkParameterIsNotNull(init, "init");
        Function1<Context, ? extends _TabLayout> layoutConstructor = $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT();
        View view = (View) layoutConstructor.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), R.style.AppTheme));
        init.invoke(view);

        AnkoInternals.addView(manager, view);
        return (_TabLayout) view;
    }

}
