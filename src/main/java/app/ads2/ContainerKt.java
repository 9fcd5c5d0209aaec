package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import ankointernals.AnkoInternals;
import ankolayouts.CustomLayout;
import ankolayouts.CustomLayouts;
import cz.alrenex.bazos.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layouts.CustomLayoutBase;

public final class ContainerKt {

    // mask bit 1 replaces init with the empty default
    public static CustomLayoutBase createContainer$default(ViewManager manager, Function1 init, int mask) {
        // The default is substituted before the null checks, so a null init is accepted whenever
        // bit 1 is set.
        if ((mask & 1) != 0) {
            init = (Function1) EmptyButtonInitA.INSTANCE;
        }

        Intrinsics.checkParameterIsNotNull(manager, "<this>");
        Intrinsics.checkParameterIsNotNull(init, "init");
        Function1<Context, ? extends CustomLayout> layoutConstructor = CustomLayouts.CONSTRUCTOR;
        // The layout is built in an AppTheme context, regardless of the caller's theme.
        View view = (View) layoutConstructor.invoke(AnkoInternals.getThemedContext(AnkoInternals.getCtx(manager), R.style.AppTheme));
        // The layout is configured before it is added to the manager.
        init.invoke(view);

        AnkoInternals.addView(manager, view);
        return (CustomLayoutBase) view;
    }

}
