/*
 * Runs one of three presenter side effects, with kind recording which presenter type it wraps. The
 * primary constructor is private, so the secondary constructors always pair each kind with the
 * matching presenter type. Kind 0 refreshes the favorites store. Kind 1 updates shortcuts. Any
 * other kind hands OnBusReadyAction to onViewReady.
 */
package app.actions

import android.os.Build
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter
import emailreply.EmailSentAction
import functional.a_2
import topad.iap.view.OnBusReadyAction

class PresenterAction private constructor(val kind: Int, val presenter: Any) : a_2 {
    override fun run() {
        // kind selects which presenter the action was created for
        when (kind) {
            0 -> {
                val p = presenter as AdRepositoryImpl
                p.favoritesStore.refresh()
            }

            1 -> {
                val p = presenter as AgentsPresenter
                // Shortcut updates run only on Android 7.1 (API 25) and newer, the level that
                // introduced ShortcutManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    p.shortcutsRepository.updateShortcuts()
                }
            }

            else -> {
                val p = presenter as TopAdIapPresenter
                p.onViewReady(OnBusReadyAction(p))
            }
        }
    }

    constructor(presenter: AgentsPresenter) : this(1, presenter)
    /**
     * Kind 3 has no branch of its own and reaches the else branch, which casts to
     * TopAdIapPresenter.
     */
    constructor(presenter: TopAdIapPresenter) : this(3, presenter)
    constructor(presenter: AdRepositoryImpl) : this(0, presenter)
}
