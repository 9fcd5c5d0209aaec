package app.favorites;

import app.state.LoadState;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.favorites.FavoriteAdsPresenter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a load result by clearing the loading flag and redrawing the list.
 */
public final class OnDeliveryAction extends Lambda implements Function2 {
    public final FavoriteAdsPresenter presenter;

    public OnDeliveryAction(FavoriteAdsPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object receiver, Object result) {
        FavoritesScreenView view = (FavoritesScreenView) receiver;
        LoadState state = (LoadState) result;
        presenter.reloading = false;
        FavoriteAdsPresenter.showFavoriteAds(presenter, view);
        // The empty message is set on every delivery and shows while no ad in the list is a favorite.
        String emptyMessage = presenter.ctx.getString(R.string.favorites_empty);
        view.showEmptyMessage(emptyMessage);
        view.setEmptyVisible(CollectionsKt.none(presenter.getAds(), ad -> Boolean.TRUE.equals(ad.isFavorite())));
        view.setLoading(presenter.loadingMore);
        // On error, the progress is hidden, the end is flagged reached so that no loading row shows,
        // and an error snackbar is shown.
        if (state instanceof LoadState.Error) {
            ((LoadState.Error) state).getError().printStackTrace();
            view.hideProgress();
            view.setEndReached(true);
            view.showSnack(R.string.favorites_error);
        }
        return Unit.INSTANCE;
    }
}
