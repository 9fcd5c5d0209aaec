package views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * A piece of UI built in code: subclasses build their view tree in createView and keep references
 * to the views they need. The tree is built once, on the first getView, with the given context
 * (a parent's context for list items, which are not attached to that parent here).
 */
public abstract class BaseView implements AnkoComponent<Context> {
    public final Context context;
    private View view;

    public BaseView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public BaseView(ViewGroup parent) {
        this(parent.getContext());
    }

    @Override
    public abstract View createView(AnkoContext<? extends Context> ui);

    public final Context getContext() {
        return context;
    }

    /**
     * The root view; built by createView on the first call.
     */
    public final View getView() {
        if (view == null) {
            view = createView(new AnkoContextImpl<>(context, context, false));
        }
        return view;
    }

    /**
     * The root view, as the screens ask for it.
     */
    public View createView() {
        return getView();
    }
}
