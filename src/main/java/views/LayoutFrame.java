package views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * FrameLayout that always measures square and lets children get FrameLayout params in one call.
 */
public class LayoutFrame extends FrameLayout {
    public LayoutFrame(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Fills in the default for each argument whose bit is set in defaultsMask.
    public static View lparams$default(LayoutFrame layoutFrame, View view, int width, int height, Function1 init, int defaultsMask, Object marker) {
        // -2 is WRAP_CONTENT. A mask of 6 keeps the given width but defaults the height and the
        // init.
        if ((defaultsMask & 1) != 0) {
            width = -2;
        }
        if ((defaultsMask & 2) != 0) {
            height = -2;
        }
        if ((defaultsMask & 4) != 0) {
            init = NoOpLayoutInit.INSTANCE;
        }
        layoutFrame.lparams(view, width, height, init);
        return view;
    }

    /**
     * Builds fresh FrameLayout params and lets init adjust them before they are applied. Params
     * the view already had are replaced.
     */
    public final <T extends View> T lparams(T view, int width, int height, Function1<? super LayoutParams, Unit> init) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        LayoutParams lParam = new LayoutParams(width, height);
        init.invoke(lParam);
        view.setLayoutParams(lParam);
        return view;
    }

    /** [lparams] under the name some layouts use. */
    public final <T extends View> T layoutChild(T view, int width, int height, Function1<? super LayoutParams, Unit> init) {
        return lparams(view, width, height, init);
    }

    /** [lparams$default] under the name some layouts use. */
    public static View layoutChild$default(LayoutFrame layoutFrame, View view, int width, int height, Function1 init, int defaultsMask, Object marker) {
        return lparams$default(layoutFrame, view, width, height, init, defaultsMask, marker);
    }

    // Measures with the width spec in both directions, keeping the layout square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height from the parent is discarded here.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
