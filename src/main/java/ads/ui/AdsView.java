/*
 * The view contract the ads presenter drives: lists with a last-seen marker, the refresh spinner
 * and the end of paging, plus the login, favorites and loading contracts it inherits.
 */
package ads.ui;

import cz.alrenex.bazos.model.domain.Ad;

import java.util.List;

import app.favorites.FavoritesView;
import app.view.LoadingView;
import app.view.LoginView;

public interface AdsView extends LoginView, FavoritesView, LoadingView {
    void showAds(List<Ad> ads, String lastSeenDate);

    boolean isRefreshing();


    void setRefreshing(boolean refreshing);

    void setEndReached(boolean endReached);


    final class AdsViewDefaults {

        public static void showAds(AdsView view, List ads, String lastSeenDate, int i, Object object) {

            // Whatever value is passed, this helper always forwards null as the last-seen value
            // and ignores the two trailing arguments.
            lastSeenDate = null;
            view.showAds(ads, lastSeenDate);

        }

    }
}
