/*
 * Each method passes its arguments unchanged to the matching TextViewsKt builder and returns the
 * view built there, so the styling itself lives only in TextViewsKt.
 */
package app.ads2;

import android.view.ViewManager;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kit's tags under the names the style guide calls them by; they are built by TextViewsKt.
 */
public final class TagViewsKt {

    /**
     * The mask is passed through untouched; the callee decides from it which arguments take their
     * defaults.
     */
    public static TextView textTagWithDefaults$default(ViewManager viewManager, Integer text, Function1 init, int mask) {
        return TextViewsKt.textTag$default(viewManager, text, init, mask);
    }

    public static TextView mineTagWithDefaults$default(ViewManager viewManager, Integer text, Function1 init, int mask) {
        return TextViewsKt.mineTag$default(viewManager, text, init, mask);
    }

    /**
     * No mask here, so init must be given.
     */
    public static TextView cityTag(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextViewsKt.cityTag(viewManager, init);
    }

    public static TextView paragraphSmallTag(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextViewsKt.paragraphSmallTag(viewManager, init);
    }
}
