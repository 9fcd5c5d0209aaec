/*
 * Adapts one of two presenters into an RxJava CompletableSource, so the real work is picked and
 * started only when an observer subscribes. The constructor that was used fixes kind. subscribe
 * switches on kind, reads that presenter's ad at that moment and passes the observer to the
 * presenter's own completable.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class ActionClickHandler implements CompletableSource {
    /**
     * Set to 0 for the detail presenter and 1 for the email reply presenter; subscribe casts
     * target according to it.
     */
    public final int kind;
    public final Object target;

    public ActionClickHandler(AdDetailPresenter target) {
        kind = 0;
        this.target = target;
    }

    public ActionClickHandler(EmailReplyPresenter target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void subscribe(CompletableObserver it) {
        // Kind 0 subscribes to the detail presenter's contacted observation. Every other kind,
        // which the constructors only ever set to 1, sends the email reply.
        switch (kind) {
            case 0: {
                AdDetailPresenter adDetailPresenter = (AdDetailPresenter) target;
                Ad ad = adDetailPresenter.ad;
                // The ad is read on each subscription, so subscribing before the presenter has an
                // ad throws an uninitialized property error and nothing is sent.
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad");
                    throw null;
                }
                adDetailPresenter.observeContacted(ad).subscribe(it);
                return;
            }
            default: {
                EmailReplyPresenter emailReplyPresenter = (EmailReplyPresenter) target;
                Ad ad = emailReplyPresenter.ad;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad");
                    throw null;
                }
                emailReplyPresenter.sendEmail(ad).subscribe(it);
                return;
            }
        }
    }
}
