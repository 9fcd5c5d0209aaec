package ui.advancedsearch;

import android.view.ViewGroup;

/**
 * A list row or screen part built in code; the same base as AnkoLayout.
 */
public abstract class AnkoComponent extends AnkoLayout {

    public AnkoComponent(ViewGroup parent) {
        super(parent);
    }
}
