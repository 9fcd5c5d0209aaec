package base;

import android.view.ViewGroup;

/**
 * A list row built in code; see ui.advancedsearch.AnkoLayout.
 */
public abstract class BaseItemLayout extends ui.advancedsearch.AnkoLayout {

    public BaseItemLayout(ViewGroup parent) {
        super(parent);
    }
}
