/*
 * Shared view contract for the suggestion screens. It extends LoginView, restates its snack,
 * password-dialog and phone-confirm methods, and adds an Observable of search strings, a query
 * setter, and callbacks for a picked location with its LocationType or a picked SearchOptions
 * keyword.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import androidx.annotation.StringRes;

import app.view.LoginView;

import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import io.reactivex.Observable;

public interface ISuggestView extends LoginView {
    Observable<String> searchEvents();
    @Override
    void showSnack(String message);
    @Override
    void showSnack(@StringRes int resId);
    @Override
    void showPasswordDialog(boolean forcePasswordDialog);
    @Override
    void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource);

    void locationSelected(ZipGeoCode location, LocationType locationType);

    void keywordSelected(SearchOptions searchOption);

    void setQuery(String query);
}
