package cz.alrenex.bazos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds what a screen shows by its text, and taps it as a user would. */
final class Screens {
    private Screens() {
    }

    /** The texts of the visible text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The visible view showing exactly this text, or null. */
    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text (the text view or its nearest clickable parent). */
    static void click(View root, String text) {
        View v = holder(root, text);
        v.performClick();
    }

    static void longClick(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.isLongClickable()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing long-clickable shows " + text + " in " + texts(root));
        v.performLongClick();
    }

    /** The first visible view of the given type under root (root included) that reacts to a click, or null. */
    static <T extends View> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v) && v.hasOnClickListeners()) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item showing the text in the list (a popup menu's, for one) under root. */
    static void clickItem(View root, String text) {
        View item = withText(root, text);
        if (item == null) throw new AssertionError("no item shows " + text + " in " + texts(root));
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    private static View holder(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text + " in " + texts(root));
        return v;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
