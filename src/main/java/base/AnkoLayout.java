package base;

import android.view.ViewGroup;

/**
 * A list row built in code; see ui.advancedsearch.AnkoLayout.
 */
public abstract class AnkoLayout extends ui.advancedsearch.AnkoLayout {

    public AnkoLayout(ViewGroup parent) {
        super(parent);
    }
}
