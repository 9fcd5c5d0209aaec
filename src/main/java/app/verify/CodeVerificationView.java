package app.verify;

import app.view.LoginView;

/**
 * Contract for the code-entry screen: three input streams, and the rest render or notify.
 */
public interface CodeVerificationView extends LoginView
{
    gc.p_2<Object> resendClicks();
    
    void showMessage(final String p0);
    
    void setCode(final String p0);
    
    gc.p_2<Object> sendClicks();
    
    void clearError();
    
    void hideProgress();
    
    void showTitle(final int p0);
    
    void showToast(final String p0);
    
    gc.p_2<String> codeChanges();
}
