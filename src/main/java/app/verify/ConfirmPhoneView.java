/*
 * Declares the phone confirmation screen contract on top of LoginView: phone text and continue
 * clicks flow out as observables, while callers set the number, a confirm text resource and
 * errors, or open the code screen or a web page.
 */
package app.verify;

import app.view.LoginView;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.utils.resource.StringRes;
import io.reactivex.Observable;

public interface ConfirmPhoneView extends LoginView
{
    void openCodeScreen(final String p0);
    
    void openWebPage(final Url p0, final StringRes p1);
    
    void showPhone(final Phone.Number p0);
    
    void showConfirmText(final int p0);
    
    void clearError();
    
    Observable<String> phoneChanges();
    
    void showInvalidPhoneError();
    
    Observable<Object> continueClicks();
    
    void showError(final String p0);

    /**
     * Hides the soft keyboard before a request is sent.
     */
    void hideKeyboard();
}
