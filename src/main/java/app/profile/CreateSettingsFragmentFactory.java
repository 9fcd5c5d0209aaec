/*
 * Each invoke builds a fresh RatingFragment, hands it the captured bundle as arguments and then
 * applies the owner's user arguments for the selected country through
 * ProfileFragment.withUserArgs.
 */
package app.profile;

import android.os.Bundle;

import app.rating.RatingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateSettingsFragmentFactory extends Lambda<RatingFragment> implements Function0<RatingFragment> {

	public final ProfileFragment owner;
	public final Bundle args;

	public CreateSettingsFragmentFactory(ProfileFragment owner, Bundle args) {
		super(0);
		this.owner = owner;
		this.args = args;
	}

	@Override
	public RatingFragment invoke() {
		ProfileFragment owner = this.owner;
		RatingFragment fragment = new RatingFragment();
		Bundle args = this.args;
		// Fails here when the captured bundle is null.
		Intrinsics.checkNotNullExpressionValue(args, "args");
		fragment.setArguments(args);
		ProfileFragment.withUserArgs(owner, fragment, this.owner.getSelectedCountry());
		return fragment;
	}
}
