package cz.alrenex.bazos;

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
        TextView view = text(activity, text);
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
}
