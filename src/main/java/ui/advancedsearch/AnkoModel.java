package ui.advancedsearch;

import android.view.ViewGroup;

import app.epoxy.ViewBindingEpoxyModel;

/**
 * Epoxy model whose row is an AnkoLayout: createViewLayout builds the layout for a parent and
 * bind fills it with the model's data.
 */
public abstract class AnkoModel<L extends AnkoLayout> extends ViewBindingEpoxyModel<L> {

    public abstract L createViewLayout(ViewGroup parent);

    public abstract void bind(L layout);

    @Override
    public final L createModel(ViewGroup parent) {
        return createViewLayout(parent);
    }

    @Override
    public final void bindModel(L model) {
        bind(model);
    }
}
