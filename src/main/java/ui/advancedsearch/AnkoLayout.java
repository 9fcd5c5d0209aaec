package ui.advancedsearch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

import views.BaseView;

/**
 * A view built in code for a given parent (a list row, a screen's content): subclasses build it in
 * createViewInternal, with the parent as the Anko owner. The view is not attached to the parent
 * here; the list or the fragment does that.
 */
public abstract class AnkoLayout extends BaseView {

    public final ViewGroup parent;

    public AnkoLayout(ViewGroup parent) {
        super(parent.getContext());
        this.parent = parent;
    }

    public abstract View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext);

    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        return createViewInternal(new AnkoContextImpl<>(ui.getCtx(), parent, false));
    }

    /**
     * Builds the view (on the first call) and returns its root.
     */
    public final View createView() {
        return getView();
    }

    /**
     * The root of the built view; built on the first call.
     */
    public final View getItemView() {
        return getView();
    }
}
