package cz.alrenex.bazos.screens.filters;

import app.filters.FiltersView;

import cz.alrenex.bazos.model.Filters;

import id.i_2;

import rd.p_2;

import sd.k_2;

/**
 * Two-argument callback that applies the captured filters. The second argument is ignored.
 */
public final class ApplyFiltersOnViewReady extends k_2 implements p_2 {
    public final Filters filters;

    public ApplyFiltersOnViewReady(Filters filters) {
        super(2);
        this.filters = filters;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        // The first argument must be a FiltersView, or the cast throws ClassCastException.
        FiltersView filtersView = (FiltersView) receiver;
        filtersView.showFilters(filters);
        return i_2.a;
    }
}
