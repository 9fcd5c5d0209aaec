/*
 * A two-argument callback that takes the favorites screen view as its receiver and has the
 * presenter render its current favorite ads into it. The second argument is ignored, and the
 * callback returns Unit.
 */
package app.favorites;

import cz.alrenex.bazos.screens.favorites.FavoriteAdsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OnViewReadyAction extends Lambda implements Function2 {
    public final FavoriteAdsPresenter presenter;

    public OnViewReadyAction(FavoriteAdsPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        FavoritesScreenView view = (FavoritesScreenView) receiver;
        FavoriteAdsPresenter.showFavoriteAds(presenter, view);
        return Unit.INSTANCE;
    }
}
