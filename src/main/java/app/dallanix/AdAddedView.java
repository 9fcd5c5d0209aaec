/*
 * Extends the login view contract with refreshing delivery and hiding progress.
 */
package app.dallanix;

import app.view.LoginView;

public interface AdAddedView extends LoginView {
    void refreshDelivery();

    void hideProgress();
}
