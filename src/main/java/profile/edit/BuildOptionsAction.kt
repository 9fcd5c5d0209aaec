/*
 * Turns the Country values into domain options for the first view's showOptions, labelled with the
 * capitalized short domain; each option id is the country ordinal, which must stay a valid index
 * into Country.values() when the choice comes back.
 */
package profile.edit

import app.helpers.capitalize
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.screens.dialogs.options.Option
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter

class BuildOptionsAction(
    val presenter: EditProfilePresenter
) : (EditProfileView, EditProfileView) -> Unit {
    override fun invoke(t: EditProfileView, u: EditProfileView) {
        // every country except NONE is offered, the current one marked as selected
        t.showOptions(
            Country.values().filter { it != Country.NONE }.map { country ->
                Option(
                    country.ordinal,
                    country.shortDomain.capitalize(),
                    country == presenter.tempEntity.country,
                    null
                )
            }.toTypedArray()
        )
    }
}
