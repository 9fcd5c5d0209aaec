/*
 * Casts the host's activity to BaseFragmentActivity, throwing if it is null or of another type.
 */
package app.ui

import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity

class ActivityHolder(
	val fragment: FragmentHost
)
{
	fun requireBaseActivity(): BaseFragmentActivity = fragment.activity as BaseFragmentActivity
}
