/*
 * Contract for the voucher screen: commands for form state, loading, submit enabling, the ad,
 * success and errors, plus streams of pay clicks and code text for an observer to consume.
 */
package app.obnetor;

import cz.alrenex.bazos.model.domain.Ad;

import app.view.LoginView;

import io.reactivex.Observable;

import kotlin.Unit;

public interface TopAdVoucherView extends LoginView {

    void resetForm();

    void setCode(String code);

    void setCodeVisible(boolean isVisible);

    void setInfoText(CharSequence infoText);

    void setLoading(boolean isVisible);

    void setSubmitEnabled(boolean isEnabled);

    void showAd(Ad ad);

    void showError(String message);

    void showSuccess();

    Observable<Unit> getPayClicks();

    Observable<String> getCodeChanges();
}
