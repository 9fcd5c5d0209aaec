/*
 * Kotlin two-argument callback that casts its first argument to FiltersView and shows on it the
 * Filters captured at construction.
 */
package cz.alrenex.bazos.screens.filters;

import app.filters.FiltersView;

import cz.alrenex.bazos.model.Filters;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApplyFiltersOnViewReady extends Lambda implements Function2 {
    public final Filters filters;

    public ApplyFiltersOnViewReady(Filters filters) {
        super(2);
        this.filters = filters;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        // A receiver that is not a FiltersView throws ClassCastException.
        FiltersView filtersView = (FiltersView) receiver;
        filtersView.showFilters(filters);
        return Unit.INSTANCE;
    }
}
