/*
 * Sets all-caps and letter spacing on one TextView, then returns a color that ColorUtils resolves
 * from another TextView and an int.
 */
package app.common;

import android.widget.TextView;

import colors.ColorUtils;

public final class TextViewStyler {
    public static int styleText(TextView textView, boolean style, float spacing, TextView tv, int v) {
        textView.setAllCaps(style);
        textView.setLetterSpacing(spacing);
        return ColorUtils.resolveColor(tv, v);
    }
}
