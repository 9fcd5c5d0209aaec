package filtering;

import cz.alrenex.bazos.screens.filters.FiltersPresenter;

import io.reactivex.functions.Consumer;

/**
 * Takes a value the filters screen reports and stores it in the presenter's filters. Mode 0 takes
 * the radius in kilometres chosen on the seek bar.
 */
public final class PriceConsumer implements Consumer<Object> {
    public final FiltersPresenter presenter;
    public final int mode;

    public PriceConsumer(FiltersPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0:
            default:
                presenter.updateRadius((Integer) value);
        }
    }
}
