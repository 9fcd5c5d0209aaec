package emailreply

import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter
import functional.f_2

public class EmailReplyConsumer(
    @JvmField public val presenter: EmailReplyPresenter,
    // selects which presenter callback this consumer handles
    @JvmField public val mode: Int
) : f_2<Any?> {
    public override fun d(value: Any?) {
        when (mode) {
            0 -> {
                val text = value as String?
                this.presenter.email = if (!text.isNullOrBlank()) Email(text) else null
            }
            1 -> {
                val text = value as String?
                this.presenter.message = if (text.isNullOrEmpty()) "" else text
            }
            else -> {
                // Any other mode expects a Throwable. It is printed before the view gets the error
                // action.
                val e = value as Throwable
                e.printStackTrace()
                this.presenter.onViewReady(action = EmailReplyErrorAction.INSTANCE)
            }
        }
    }
}
