/*
 * Shows the ad's phone number and requests it only when the presenter has none cached. With no
 * cached number and no phone id on the ad, nothing happens.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import app.rx.RxExtensions;
import app.remote.ApiInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberFetchAction extends Lambda implements Function2 {
    public final AdDetailPresenter presenter;

    public PhoneNumberFetchAction(AdDetailPresenter adDetailPresenter) {
        super(2);
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        AdDetailView adDetailView2 = (AdDetailView) obj2;
        AdDetailPresenter adDetailPresenter = this.presenter;
        Phone.Number cachedNumber = adDetailPresenter.cachedPhoneNumber;
        if (cachedNumber == null) {
            Ad ad = adDetailPresenter.ad;
            Phone.Id phoneId = ad.getPhone().id;
            if (phoneId != null) {
                // The button stays disabled while the request runs, and doFinally enables it again
                // whichever way the stream ends: success, error or disposal.
                adDetailView.setPhoneButtonEnabled(false);
                ApiInteractor apiInteractor = adDetailPresenter.getApiInteractor();
                Ad ad2 = adDetailPresenter.ad;
                // The request runs on the IO scheduler and its results arrive on the main thread,
                // where the view calls have to happen. The general error handling receives
                // ErrorCode3Predicate, and the two PhoneFetchCallback instances handle success and
                // failure.
                RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(apiInteractor.getPhoneNumber(String.valueOf(ad2.adId), phoneId)))
                        .compose(adDetailPresenter.wrapWithGeneralErrorHandling(ConfirmPhoneSource.AD_DETAIL, new ErrorCode3Predicate(adDetailPresenter)))
                        .doFinally(() -> adDetailView.setPhoneButtonEnabled(true)).subscribe(new PhoneFetchCallback(adDetailPresenter, adDetailView, 0), new PhoneFetchCallback(adDetailPresenter, adDetailView, 1));
            }
        } else {
            adDetailView.showPhoneNumber(cachedNumber);
        }
        return Unit.INSTANCE;
    }
}
