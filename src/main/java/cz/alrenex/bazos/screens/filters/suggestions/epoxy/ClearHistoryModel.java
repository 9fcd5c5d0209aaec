/*
 * Epoxy model for the clear-history row: createViewLayout builds a ClearHistoryLayout, and bind
 * wires its button to the onClick callback held in this model.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;
import android.view.ViewGroup;



import app.adtype.NoArgFunction;

import ui.advancedsearch.AnkoModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for the clear search history button
 */
public class ClearHistoryModel extends AnkoModel<ClearHistoryLayout> {
    /**
     * Runs on every click of the clear button.
     */
    private NoArgFunction<Unit> onClick;

    public ClearHistoryModel(
            NoArgFunction<Unit> onClick) {
        this.onClick = onClick;
    }

    /**
     * Reads the callback at click time through getOnClick, so a callback replaced after binding
     * still takes effect on the next click.
     */
    private static void handleOnClick(ClearHistoryModel model, View view) {
        model.getOnClick().invoke();
    }

    public final NoArgFunction<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(NoArgFunction<Unit> noArgFunction) {
        this.onClick = noArgFunction;
    }

    @Override
    public void bind(ClearHistoryLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        // Needs the layout's views already created, since getBtnClear throws otherwise; binding
        // again replaces the previous listener.
        layout.getBtnClear().setOnClickListener(view -> handleOnClick(this, view));
    }

    @Override
    public ClearHistoryLayout createViewLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ClearHistoryLayout(parent);
    }
}
