/*
 * Passes values from an RxJava stream into an EmailReplyPresenter, with the constructor mode
 * choosing the target: mode 0 sets the reply address, mode 1 sets the message body, and any other
 * mode treats the value as an error.
 */
package emailreply

import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter
import io.reactivex.functions.Consumer

public class EmailReplyConsumer(
    @JvmField public val presenter: EmailReplyPresenter,
    // selects which presenter callback this consumer handles
    @JvmField public val mode: Int
) : Consumer<Any?> {
    public override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val text = value as String?
                this.presenter.email = if (!text.isNullOrBlank()) Email(text) else null
            }
            1 -> {
                val text = value as String?
                this.presenter.body = if (text.isNullOrEmpty()) "" else text
            }
            else -> {
                val e = value as Throwable
                e.printStackTrace()
                this.presenter.onViewReady(EmailSendErrorAction.INSTANCE)
            }
        }
    }
}
