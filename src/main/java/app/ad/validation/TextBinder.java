/*
 * Sets a TextView's text to ColorUtils.getString(source, resId) after a not-null check on the view
 * labelled paramName.
 */
package app.ad.validation;

import android.widget.TextView;
import cc.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextBinder {
    public static void setTextFromResource(TextView view, String paramName, TextView source, int resId) {
        Intrinsics.checkNotNullExpressionValue(view, paramName);
        view.setText(ColorUtils.getString(source, resId));
    }
}
