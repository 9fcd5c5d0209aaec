/*
 * A two-argument callback that takes the favorites screen view as its receiver, has the presenter
 * redisplay its favorite ads into it, and then scrolls the list to the position captured at
 * construction. The second argument is ignored, and the callback returns Unit.
 */
package app.favorites;

import cz.alrenex.bazos.screens.favorites.FavoriteAdsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdDetailLoader extends Lambda implements Function2 {
    public final FavoriteAdsPresenter presenter;
    public final int position;

    public AdDetailLoader(FavoriteAdsPresenter presenter, int position) {
        super(2);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        FavoritesScreenView view = (FavoritesScreenView) receiver;
        FavoriteAdsPresenter.showFavoriteAds(presenter, view);
        view.scrollToPosition(position);
        return Unit.INSTANCE;
    }
}
