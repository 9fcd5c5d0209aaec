package colors;

import android.content.res.ColorStateList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds color state lists for the app's buttons.
 */
public final class ColorStateListUtils {

    private ColorStateListUtils() {
    }

    /**
     * A list giving each state that has a color (pressed, focused, disabled, selected, checked,
     * matched in that order) its color, and defaultColor otherwise.
     */
    public static ColorStateList createColorStateList(int defaultColor, Integer pressed, Integer focused, Integer disabled, Integer selected, Integer checked) {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (pressed != null) {
            states.add(new int[]{android.R.attr.state_pressed});
            colors.add(pressed);
        }
        if (focused != null) {
            states.add(new int[]{android.R.attr.state_focused});
            colors.add(focused);
        }
        if (disabled != null) {
            states.add(new int[]{-android.R.attr.state_enabled});
            colors.add(disabled);
        }
        if (selected != null) {
            states.add(new int[]{android.R.attr.state_selected});
            colors.add(selected);
        }
        if (checked != null) {
            states.add(new int[]{android.R.attr.state_checked});
            colors.add(checked);
        }
        states.add(new int[0]);
        colors.add(defaultColor);
        int[] colorValues = new int[colors.size()];
        for (int i = 0; i < colorValues.length; i++) {
            colorValues[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorValues);
    }
}
