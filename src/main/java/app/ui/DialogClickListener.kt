/*
 * One click listener serves two dialogs: either it dismisses an alert, or it applies the country
 * picked in the endpoint dialog. In the second case it clears the rated flag, saves the country as
 * default, refreshes sections in the background with the subscription kept in the presenter's
 * disposables, and opens the ADS tab for that country.
 */
package app.ui

import android.content.DialogInterface
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.main.MainTab
import endpoint.EndpointDialogFragment
import app.rx.applySchedulers

/**
 * Private, so kind and the target's type are paired only by the two constructors below, which
 * keeps the casts in onClick valid.
 */
class DialogClickListener private constructor(
	// 0 dismisses an AlertDialogFragment, 1 applies the country chosen in an EndpointDialogFragment
	val kind: Int,
	val target: Any
): DialogInterface.OnClickListener
{
	constructor(
		target: AlertDialogFragment
	): this(0, target)

	constructor(
		target: EndpointDialogFragment
	): this(1, target)

	override fun onClick(dialog: DialogInterface?, which: Int) {
		when (kind) {
			0 -> {
				target as AlertDialogFragment
				target.dismiss()
			}
			1 -> {
				target as EndpointDialogFragment
				val activity = target.activity as MainActivity
				val group = target.countryGroup
				// Any other id, including -1 when no radio button is checked, throws.
				val country = when (group.checkedRadioButtonId) {
					R.id.radio_endpoint_sk -> Country.SK
					R.id.radio_endpoint_cz -> Country.CZ
					R.id.radio_endpoint_pl -> Country.PL
					R.id.radio_endpoint_at -> Country.AT
					else -> throw java.lang.IllegalArgumentException("No Country for given id: ${target.countryGroup.checkedRadioButtonId}")
				}
				val presenter = activity.presenter
				presenter.sectionsRepository.refreshGate.setRated(false)
				presenter.spInteractor.setDefaultCountry(country)
				// The sections of the new country are fetched once it is saved.
				presenter.addToDisposables(presenter.sectionsRepository.refresh(true).applySchedulers().subscribe({}, {}))
				presenter.refreshPublishedAdsFlag()
				val tab = MainTab.ADS
				activity.replaceFragment(tab.fragmentClassName, tab.arguments, country)
			}
		}
	}
}
