/*
 * Handles a failed email send: it hides the progress dialog and then shows the send-error snack.
 * It is one shared, stateless function that receives the view twice.
 */
package emailreply;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSendErrorAction extends Lambda implements Function2 {
    public static final EmailSendErrorAction INSTANCE = new EmailSendErrorAction();

    public EmailSendErrorAction() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Both arguments are cast to EmailReplyView; only the receiver is used, while the second
        // is just null-checked.
        EmailReplyView emailReplyView = (EmailReplyView) receiver;
        EmailReplyView readyView = (EmailReplyView) argument;
        Intrinsics.checkNotNullParameter(emailReplyView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(readyView, "it");
        // The progress from showProgressMessage is hidden before the error snack appears.
        emailReplyView.hideProgress();
        emailReplyView.showSnack(R.string.ad_detail_email_send_error);
        return Unit.INSTANCE;
    }
}
