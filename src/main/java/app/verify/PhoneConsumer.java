/*
 * Bridges Rx streams to ConfirmPhonePresenter state: one instance stores each phone text emission
 * in presenter.phoneNumber, another acts on any emission by reading that stored number. Order
 * matters: if nothing has been stored yet and phoneNumber is null, the second kind does nothing.
 */
package app.verify;

import app.rx.RxExtensions;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Presenter callbacks: {@code type} 0 stores the typed phone number, any other value sends it.
 */
public final class PhoneConsumer implements Consumer
{
    public final int type;
    public final ConfirmPhonePresenter presenter;
    
    @Override
    public final void accept(final Object value) {
        switch (this.type) {
            case 0:
                {
                    final ConfirmPhonePresenter presenter = this.presenter;
                    final String text = (String) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Wraps the raw text without validation; each emission replaces the previous
                    // number, empty text included.
                    presenter.phoneNumber = new Phone.Number(text);
                    return;
                }
            default:
                {
                    final ConfirmPhonePresenter presenter = this.presenter;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // The emitted value is ignored here; the number captured at this moment goes
                    // to PhoneSentAction, so later edits do not change which number the code
                    // screen receives.
                    final Phone.Number number = presenter.phoneNumber;
                    if (number != null) {
                        // The interactor call subscribes on an IO thread and is observed on the
                        // main thread, then passes through deliverFirst and subscribeDelivery:
                        // success goes to PhoneSentAction, failure to PhoneErrorAction.
                        presenter.subscribeDelivery(presenter.deliverFirst(RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(presenter.getApiInteractor().logout(number.value)))), new PhoneSentAction(number),
                                new PhoneErrorAction(presenter));
                    }
                    return;
                }
        }
    }
    
    public PhoneConsumer(final ConfirmPhonePresenter presenter, final int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
