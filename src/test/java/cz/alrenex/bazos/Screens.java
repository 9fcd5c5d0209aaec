package cz.alrenex.bazos;

import java.util.List;
import java.util.ArrayList;
import android.widget.AdapterView;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.alrenex.bazos.screens.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Finds what the screen shows by its text and taps it, as a user would. */
final class Screens {
    private Screens() {
    }

    /** The shown view with exactly this text, in the open dialog (if any) or the activity; null if none. */
    static TextView text(MainActivity activity, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                TextView found = find(d.getWindow().getDecorView(), text);
                if (found != null) return found;
            }
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    static TextView shows(MainActivity activity, String text) {
        TextView view = AppTest.await(() -> text(activity, text));
        assertNotNull("not on screen: " + text, view);
        return view;
    }

    /** Taps the shown text (or the clickable view holding it) and lets the app answer. */
    static void tap(MainActivity activity, String text) {
        View view = shows(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppTest.idle();
    }

    /** The first shown view of this type, in the open dialog (if any) or the activity. */
    static <T extends View> T first(MainActivity activity, Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                T found = first(d.getWindow().getDecorView(), type);
                if (found != null) return found;
            }
        }
        return first(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(MainActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the snackbars shown in the activity. */
    static List<String> snacks(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collectSnacks(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectSnacks(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSnacks(((ViewGroup) view).getChildAt(i), texts);
        }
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
        View v = AppTest.await(() -> withText(root, text));
        while (v != null && !v.isLongClickable()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing long-clickable shows " + text + " in " + texts(root));
        v.performLongClick();
    }

    /** The first visible view of the given type under root (root included) that reacts to a click, or null. */
    static <T extends View> T firstClickable(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v) && v.hasOnClickListeners()) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = firstClickable(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item showing the text in the list (a popup menu's, for one) under root. */
    static void clickItem(View root, String text) {
        View item = AppTest.await(() -> withText(root, text));
        if (item == null) throw new AssertionError("no item shows " + text + " in " + texts(root));
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    private static View holder(View root, String text) {
        View v = AppTest.await(() -> withText(root, text));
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
