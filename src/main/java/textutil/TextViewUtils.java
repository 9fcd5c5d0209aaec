package textutil;

import android.widget.TextView;

/**
 * Text setters for list rows bound from Java.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /**
     * Shows the given text in the view; null clears it.
     */
    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }
}
