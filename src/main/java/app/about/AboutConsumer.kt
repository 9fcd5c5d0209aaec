/*
 * Maps the kind to an about-screen action and ignores the emitted value. Kind 0 opens the dark
 * mode options. Kinds 1 to 3 open the help, contact and terms URLs. Every other kind opens the
 * privacy URL. Each URL is taken from the presenter's selected country, and each action waits for
 * the view through onViewReady.
 */
package app.about

import cz.alrenex.bazos.screens.profile.about.AboutPresenter
import io.reactivex.functions.Consumer

class AboutConsumer(val presenter: AboutPresenter, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val p = presenter
                p.onViewReady { DarkModeOptionsAction(p)(this, it) }
            }

            1 -> {
                val p = presenter
                // The URL is read when the event arrives, so it follows the country selected at
                // that moment.
                val url = p.selectedCountry.helpUrl
                p.onViewReady { OpenHelpAction(url)(this, it) }
            }

            2 -> {
                val p = presenter
                val url = p.selectedCountry.contactUrl
                p.onViewReady { OpenContactAction(url)(this, it) }
            }

            3 -> {
                val p = presenter
                val url = p.selectedCountry.termsUrl
                p.onViewReady { OpenTermsAction(url)(this, it) }
            }

            else -> {
                val p = presenter
                val url = p.selectedCountry.privacyUrl
                p.onViewReady { OpenPrivacyPolicyAction(url)(this, it) }
            }
        }
    }
}
