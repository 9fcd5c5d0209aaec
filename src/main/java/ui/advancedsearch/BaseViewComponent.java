package ui.advancedsearch;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

/**
 * A piece of UI built in code for a fragment's container: subclasses build their tree in
 * createViewInternal with the container's context (the tree is not attached to the container here).
 */
public abstract class BaseViewComponent {
    public final ViewGroup root;

    public BaseViewComponent(ViewGroup root) {
        this.root = root;
    }

    public abstract View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext);

    public final View createView() {
        return createViewInternal(new AnkoContextImpl<>(root.getContext(), root, false));
    }
}
