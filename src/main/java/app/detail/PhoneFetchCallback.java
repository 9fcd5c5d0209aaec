/*
 * Serves as both callbacks of the phone-number request: kind 0 is the success consumer and any
 * other kind is the error consumer. On success the number is cached on the presenter and shown on
 * the view, so PhoneNumberFetchAction can show it again later without another request. On failure
 * the type of error picks the message.
 */
package app.detail;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.ForbiddenException;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.exception.CancellationException;
import cz.alrenex.bazos.model.exception.NoInternetConnectionException;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import io.reactivex.functions.Consumer;

public final class PhoneFetchCallback implements Consumer {
    public final int kind;
    public final AdDetailPresenter presenter;
    public final AdDetailView view;

    public PhoneFetchCallback(AdDetailPresenter adDetailPresenter, AdDetailView adDetailView, int kind) {
        this.kind = kind;
        this.presenter = adDetailPresenter;
        this.view = adDetailView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AdDetailPresenter adDetailPresenter = this.presenter;
                AdDetailView adDetailView = this.view;
                Phone.Number number = (Phone.Number) obj;
                int photoIndex = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                adDetailPresenter.cachedPhoneNumber = number;
                adDetailView.showPhoneNumber(number);
                return;
            default:
                AdDetailPresenter adDetailPresenter2 = this.presenter;
                AdDetailView adDetailView2 = this.view;
                Throwable error = (Throwable) obj;
                int photoIndex2 = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                // A cancellation ends silently with no message. A ForbiddenException with error
                // code 3 shows the forbidden state, while one with any other code falls through to
                // the generic server-error snack like any unknown error; only
                // NoInternetConnectionException gets the no-internet snack.
                if (!(error instanceof CancellationException)) {
                    if (!(error instanceof ForbiddenException) || ((ForbiddenException) error).errorResponse.getErrorCode() != 3) {
                        if (error instanceof NoInternetConnectionException) {
                            adDetailView2.showSnack(R.string.general_no_internet_error_message);
                            return;
                        } else {
                            adDetailView2.showSnack(R.string.general_server_error);
                            return;
                        }
                    } else {
                        adDetailView2.showForbidden();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
