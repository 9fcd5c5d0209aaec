/*
 * Opens the sending-progress message on the reply view before an email goes out, using a fixed
 * string resource. It is one shared, stateless function.
 */
package emailreply;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSendingAction extends Lambda implements Function2 {
    public static final ShowSendingAction INSTANCE = new ShowSendingAction();

    public ShowSendingAction() {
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
        emailReplyView.showProgressMessage(R.string.ad_detail_sending_email);
        return Unit.INSTANCE;
    }
}
