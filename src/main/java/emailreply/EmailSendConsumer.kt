package emailreply

import android.util.Patterns
import app.rx.applySchedulers
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.api.response.StatusResponse
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter
import io.reactivex.Completable
import io.reactivex.functions.Consumer

/**
 * Sends the reply when the send button is clicked: checks the form, posts the email and then
 * stores the ad among the contacted ones. target is the presenter, argument the view.
 */
class EmailSendConsumer(
  val target: Any?,
  val argument: Any?,
) : Consumer<Any?> {

  override fun accept(agumentResult: Any?) {
      (target as EmailReplyPresenter).run {
        val view = argument as EmailReplyView
        // A null email, an address failing the pattern, or a blank body all end in the snack
        // instead of sending.
        if (email?.let { Patterns.EMAIL_ADDRESS.matcher(it.value).matches() } == true && body.isNotBlank()) {
          view.hideKeyboard()
          email?.let { email ->
            onViewReady(ShowSendingAction.INSTANCE)
            val single = apiInteractor
              .submitVerification(ad.adId.toString(), email.value, body)
              .applySchedulers()
              .compose(wrapWithGeneralErrorHandling<StatusResponse>())
            add(
              single.flatMapCompletable { ReplyChainFunction(this, 0).apply(it) as Completable }
                .subscribe({
                val p = this
                p.onViewReady(EmailSentAction(p))
                }, EmailReplyConsumer(this, 2))
            )
          }
        } else {
          view.showSnack(R.string.ad_detail_email_empty_fields)
        }
      }
  }
}
