/*
 * Contract the reply fragment fulfils for the presenter: streams for send taps and for body and
 * email text, plus commands for prefill, progress, keyboard and closing. showSnack comes from
 * LoginView.
 */
package emailreply;

import app.view.LoginView;

import cz.alrenex.bazos.model.domain.Email;

import io.reactivex.Observable;

public interface EmailReplyView extends LoginView {

    Observable<Object> sendClicks();

    Observable<String> bodyChanges();

    Observable<String> emailChanges();

    void fillForm(Email email, String body);

    void showProgressMessage(int resId);

    void hideProgress();

    void hideKeyboard();

    void close();
}
