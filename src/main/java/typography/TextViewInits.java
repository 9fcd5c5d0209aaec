package typography;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Init blocks for the text styles' text views.
 */
public final class TextViewInits {
    /**
     * Leaves the styled text view as it is.
     */
    public static final Function1<TextView, Unit> EMPTY = textView -> Unit.INSTANCE;

    private TextViewInits() {
    }
}
