/*
 * Builds the dark mode choices and shows them in a dialog. It makes one Option per
 * ActivationState, in enum declaration order. Each option gets its localized label and a selected
 * flag that compares the mode with the stored darkMode. Only SYSTEM gets a description. The second
 * view argument is not used.
 */
package app.about

import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.ActivationState
import cz.alrenex.bazos.screens.dialogs.options.Option
import cz.alrenex.bazos.screens.profile.about.AboutPresenter

class DarkModeOptionsAction(val presenter: AboutPresenter) :
    Function2<AboutView, AboutView, Unit> {
    override fun invoke(view: AboutView, other: AboutView) {
        val p = presenter
        val modes = ActivationState.values()
        val length = modes.size
        // The capacity equals the number of states, since exactly one option is added per state.
        val list = ArrayList<Option>(length)
        for (mode in modes) {
            // The option id is the mode's value, not its ordinal.
            val optionId = mode.value
            val application = p.ctx
            val string = application.getString(
                when (mode) {
                    ActivationState.ENABLED -> R.string.dark_mode_enabled
                    ActivationState.DISABLED -> R.string.dark_mode_disabled
                    ActivationState.SYSTEM -> R.string.dark_mode_system
                }
            )

            // At most one option is selected; none is if the stored mode matches no state.
            val selected = mode == p.spInteractor.darkMode
            var s: String? = null
            when (mode) {
                ActivationState.SYSTEM -> {
                    s = p.ctx.getString(R.string.dark_mode_system_description)
                }

                else -> {}
            }
            list.add(Option(optionId, string, selected, s))
        }
        view.showDarkModeDialog(list.toTypedArray())
    }
}
