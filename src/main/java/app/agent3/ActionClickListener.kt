/*
 * Turns a dialog button click into one of four actions, picked by the integer code that each
 * secondary constructor fixes together with two untyped payloads. onClick casts first and second
 * back to the types that constructor took, so each code and its payload types must stay matched.
 * Codes 0, 1 and 3 hand a result to a listener or parent fragment. Code 2 starts a task on the
 * parent fragment's presenter.
 */
package app.agent3

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText

import kotlin.jvm.internal.Ref

import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.profile.UserAdsPresenter

import app.profile.DearchiveAdDialogFragment
import app.profile.RemoveAdDialogFragment
import app.profile.UserAdsFragment
import app.profile.UserAdsResultHandler
import app.profile.UserAdsTask
import app.detail.PasswordDialogFragment
import app.view.IntegerCallback

/**
 * The primary constructor is private, so code, first and second can only come from the four
 * matching constructors below.
 */
class ActionClickListener private constructor(
    val code: Int,
    val first: Any?,
    val second: Any?,
) : DialogInterface.OnClickListener {

    constructor(agentId: AgentCompositeId?, fragment: AgentDialogFragment) : this(0, agentId, fragment)

    constructor(fragment: DearchiveAdDialogFragment, ad: Ad) : this(2, fragment, ad)

    constructor(fragment: RemoveAdDialogFragment, value: Int?) : this(3, fragment, value)

    /**
     * The EditText is read from the ref when the button is clicked, not when the listener is
     * built.
     */
    constructor(fragment: PasswordDialogFragment, editPassword: Ref.ObjectRef<EditText?>) : this(1, fragment, editPassword)

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Code 3 has no branch of its own and falls to else, as would any other code.
        when (code) {
            0 -> {
                val agentId = first as AgentCompositeId?
                val fragment = second as AgentDialogFragment
                // A null agent id makes the click do nothing.
                if (agentId != null) {
                    fragment.listener?.onAgentSelected(agentId)
                }
            }
            // A missing EditText or text sends the literal string "null" as the password extra.
            1 -> (first as PasswordDialogFragment).let {
                val editPassword = second as Ref.ObjectRef<*>
                (it.parentFragment as? PasswordDialogFragment.PasswordResultListener)?.onSendPasswordResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "password",
                        (editPassword.element as EditText?)?.text?.toString() ?: "null"
                    )
                )
            }
            2 -> (first as DearchiveAdDialogFragment).let {
                val ad = second as Ad
                // This is an unchecked cast, so it throws if the dialog's parent is not a
                // UserAdsFragment.
                val userAdsFragment = it.parentFragment as UserAdsFragment
                val adId = ad.id
                val presenter: UserAdsPresenter = userAdsFragment.presenter
                val activation = uc.b_2(UserAdsTask(presenter, adId, 0), 0)
                    .d(presenter.wrapWithGeneralErrorHandling())
                val observer = oc.j_2(UserAdsResultHandler(presenter, 2), UserAdsResultHandler(presenter, 3))
                activation.a(observer)
                presenter.addToDisposables(observer)
                userAdsFragment.faTracker.trackEvent(AnalyticsEvent.USER_PROFILE_ADS_ACTIVATE_AD, null)
            }
            else -> (first as RemoveAdDialogFragment).let { fr ->
                (fr.parentFragment as? IntegerCallback)?.onValueSelected(second as Int?)
            }
        }
    }
}
