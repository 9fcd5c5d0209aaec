package ui.advancedsearch;

import android.view.ViewGroup;

import components.ViewComponent;

/**
 * A layout built in code for one Epoxy item; see {@link BaseBinder}.
 */
public abstract class BaseAnkoLayout extends ViewComponent {

    public BaseAnkoLayout(ViewGroup parent) {
        super(parent);
    }
}
