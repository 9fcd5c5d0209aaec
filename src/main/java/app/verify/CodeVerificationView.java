/*
 * Declares what a code verification screen offers on top of LoginView: streams of resend clicks,
 * send clicks and typed code, plus calls to show messages, toasts, a title resource and the code,
 * and to clear errors or progress.
 */
package app.verify;

import app.view.LoginView;
import io.reactivex.Observable;

public interface CodeVerificationView extends LoginView
{
    Observable<Object> resendClicks();
    
    void showMessage(final String p0);
    
    void setCode(final String p0);
    
    Observable<Object> sendClicks();
    
    void clearError();
    
    void hideProgress();
    
    void showTitle(final int p0);
    
    void showToast(final String p0);
    
    Observable<String> codeChanges();

    /**
     * Hides the soft keyboard before a request is sent.
     */
    void hideKeyboard();
}
