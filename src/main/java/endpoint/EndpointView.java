/*
 * Screen contract for the endpoint flow: it extends LoginView with calls for loading, errors,
 * navigation, rating prompts and bottom-bar visibility.
 */
package endpoint;

import app.view.LoginView;

public interface EndpointView extends LoginView {
    void closeDialog();

    void hideLoading();

    void openDetail();

    void openSearch();

    void showError();

    void showLoading();

    void ratingPopup();

    void ratingPopupIfCan();

    void setBottomBarVisible(boolean visible);
}
