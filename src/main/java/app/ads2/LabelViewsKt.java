package app.ads2;

import android.view.ViewManager;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The labels laid over an ad card: the "top" badge and the city tag. They are the kit's tag views
 * (see TextViewsKt) under the names the cards call.
 */
public final class LabelViewsKt {
    /**
     * The tag with the given string resource; the mask picks defaulted arguments as in
     * TextViewsKt.textTag$default (bit 1: no text, bit 2: the empty init).
     */
    public static final TextView createTopLabel(ViewManager viewManager, Integer text, Function1<? super TextView, Unit> init, int defaultsMask) {
        return TextViewsKt.textTag$default(viewManager, text, init, defaultsMask);
    }

    /**
     * The city tag, with the caller's init run after the tag styling.
     */
    public static final TextView createCityTag(ViewManager viewManager, Function1<? super TextView, Unit> init) {
        return TextViewsKt.cityTag(viewManager, init);
    }
}
