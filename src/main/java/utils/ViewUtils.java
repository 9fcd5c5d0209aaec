package utils;

import android.os.SystemClock;
import android.graphics.drawable.Drawable;
import android.view.View;

import resources.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handling that ignores repeated taps: a click within the given time after the last handled
 * one is dropped, so a double tap opens a screen only once.
 */
public final class ViewUtils {
    public static final long DEFAULT_THROTTLE_MILLIS = 500L;

    private ViewUtils() {
    }

    public static void setOnClickListenerThrottled(View view, long throttleMillis, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View clicked) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick == 0L || now - lastClick >= throttleMillis) {
                    lastClick = now;
                    action.invoke(clicked);
                }
            }
        });
    }

    /**
     * The drawable a theme attribute (such as selectableItemBackground) points at.
     */
    public static Drawable getAttrDrawable(View view, int attr) {
        return ColorUtils.attrDrawable(view, attr);
    }
}
