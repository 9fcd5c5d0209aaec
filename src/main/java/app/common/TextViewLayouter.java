/*
 * Sets fixed-size layout params, gravity, a bold typeface obtained for a second TextView, and a
 * text size on a TextView in one call.
 */
package app.common;

import android.view.ViewGroup;
import android.widget.TextView;

import fonts.Typefaces;

public final class TextViewLayouter {
    public static void layoutText(int w, int h, TextView tv, int g, TextView tv1, float size) {
        tv.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        tv.setGravity(g);
        tv.setTypeface(Typefaces.getBoldTypeface(tv1));
        tv.setTextSize(size);
    }
}
