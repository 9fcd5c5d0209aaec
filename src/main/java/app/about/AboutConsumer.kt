package app.about

import cz.alrenex.bazos.screens.profile.about.AboutPresenter
import functional.f_2

/**
 * kind picks the About entry: 0 dark mode, 1 help, 2 contact, 3 terms, any other value privacy
 * policy. The emitted value is ignored.
 */
class AboutConsumer(val presenter: AboutPresenter, val kind: Int) :
    f_2<Any> {
    override fun d(value: Any) {
        when (kind) {
            0 -> {
                val p = presenter
                p.onViewReady(DarkModeOptionsAction(p))
            }

            1 -> {
                val p = presenter
                // The URL is read from the selected country on each emission.
                val url = p.selectedCountry.helpUrl
                p.onViewReady(OpenHelpAction(url))
            }

            2 -> {
                val p = presenter
                val url = p.selectedCountry.contactUrl
                p.onViewReady(OpenContactAction(url))
            }

            3 -> {
                val p = presenter
                val url = p.selectedCountry.termsUrl
                p.onViewReady(OpenTermsAction(url))
            }

            else -> {
                val p = presenter
                val url = p.selectedCountry.privacyPolicyUrl
                p.onViewReady(OpenPrivacyPolicyAction(url))
            }
        }
    }
}
