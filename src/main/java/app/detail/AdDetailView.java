/*
 * Declares the screen calls that the ad detail presenter's actions make. The action classes here
 * call these methods, while showSnack and showLoading come from the inherited interfaces.
 */
package app.detail;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Phone;

import java.util.List;

import app.view.BaseView;
import app.view.IntegerCallback;
import app.view.LoginView;

public interface AdDetailView extends LoginView, BaseView, IntegerCallback {
    void applyFilters(Filters filters);

    void refresh();

    void setPhoneButtonEnabled(boolean enabled);

    void showAd(Ad ad);

    void showAdWithNeighbors(Ad ad, List<Ad> ads, boolean hasMore, int index);

    void showFavorite(boolean favorite);

    void showForbidden();

    void showNetworkError();

    void showPhoneNumber(Phone.Number number);
}
