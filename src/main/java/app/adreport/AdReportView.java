/*
 * Contract between the report screen and its presenter: note and send input as Rx streams, plus
 * progress, keyboard, note and back-navigation calls.
 */
package app.adreport;

import cz.alrenex.bazos.utils.resource.StringRes;


import app.view.LoginView;
import io.reactivex.Observable;

public interface AdReportView extends LoginView {
    void showProgress(StringRes resId);

    Observable<String> noteChanges();

    void hideProgress();

    void hideKeyboard();

    void setNote(String note);

    Observable<Object> sendClicks();

    void goBack();
}
