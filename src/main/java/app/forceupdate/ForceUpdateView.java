/*
 * Screen contract with two members: a stream of update-button clicks and a command that opens the
 * store.
 */
package app.forceupdate;

import io.reactivex.Observable;

import app.view.LoginView;

public interface ForceUpdateView extends LoginView {

    Observable<Object> getUpdateClicks();

    void openStore();
}
