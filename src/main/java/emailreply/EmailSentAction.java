/*
 * Handles a successful email send. It records the REPLY_WITH_EMAIL_PERFORMED analytics event
 * through the presenter's faTracker, then hides the progress, shows the sent message and closes
 * the screen. Unlike the stateless actions, it holds a presenter, so it is built with a
 * constructor instead of being offered as a shared INSTANCE.
 */
package emailreply;

import app.common2.AnalyticsTracker;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSentAction extends Lambda implements Function2 {
    /**
     * The presenter whose faTracker is read on every invoke.
     */
    public final EmailReplyPresenter ad;

    public EmailSentAction(EmailReplyPresenter emailReplyPresenter) {
        super(2);
        this.ad = emailReplyPresenter;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Only the receiver is used; the second argument is cast and null-checked.
        EmailReplyView emailReplyView = (EmailReplyView) receiver;
        EmailReplyView readyView = (EmailReplyView) argument;
        Intrinsics.checkNotNullParameter(emailReplyView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(readyView, "it");
        EmailReplyPresenter emailReplyPresenter = this.ad;
        AnalyticsTracker analyticsTracker = emailReplyPresenter.faTracker;
        // If the presenter's faTracker is null, this throws before touching the view, so the
        // progress dialog stays up.
        if (analyticsTracker != null) {
            // Tracks the event with the default value of the second parameter.
            analyticsTracker.trackEvent(AnalyticsEvent.REPLY_WITH_EMAIL_PERFORMED, null);
            // The order is fixed: hide the progress, show the snack, then close the screen through
            // the view.
            emailReplyView.hideProgress();
            emailReplyView.showSnack(R.string.ad_detail_email_sent);
            emailReplyView.close();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("faTracker");
        throw null;
    }
}
