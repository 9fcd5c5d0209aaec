package components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

/**
 * A piece of UI built in code for a parent view group. createView builds the view tree once, in
 * an AnkoContext owned by the parent, and keeps its root as itemView.
 */
public abstract class ViewComponent {
    public final ViewGroup owner;
    public View itemView;

    public ViewComponent(ViewGroup owner) {
        this.owner = owner;
    }

    public abstract View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext);

    public final Context getContext() {
        return owner.getContext();
    }

    /**
     * The root view, built on the first call. It is not attached to the owner; the caller adds it.
     */
    public final View createView() {
        if (itemView == null) {
            itemView = createViewInternal(new AnkoContextImpl<>(getContext(), owner, false));
        }
        return itemView;
    }

    public final View getItemView() {
        return createView();
    }
}
