package app.view;

import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

/**
 * BrasaLixView extends this, so the price setter screen must provide these calls.
 */
public interface LoginView {

    void openPhoneConfirmScreen(ConfirmPhoneSource source);

    void showPasswordDialog(boolean edit);

    void showSnack(int message);

    void showSnack(String message);
}
