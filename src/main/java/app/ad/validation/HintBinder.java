/*
 * Sets a TextInputLayout's hint to ColorUtils.getString(source, resId) after a not-null check on
 * the layout labelled paramName; bindHintFromResource only forwards.
 */
package app.ad.validation;

import cc.ColorUtils;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class HintBinder {
    public static void setHintFromResource(TextInputLayout layout, String paramName, TextInputLayout source, int resId) {
        Intrinsics.checkNotNullExpressionValue(layout, paramName);
        layout.setHint(ColorUtils.getString(source, resId));
    }

    public static void bindHintFromResource(TextInputLayout layout, String paramName, TextInputLayout source, int resId) {
        setHintFromResource(layout, paramName, source, resId);
    }
}
