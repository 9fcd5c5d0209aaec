/*
 * Each invoke creates a new UserAdsFragment with the captured bundle as its arguments, then passes
 * it with the owner's selected country to ProfileFragment.withUserArgs.
 */
package app.profile;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateUserAdsFragmentFactory extends Lambda<UserAdsFragment> implements Function0<UserAdsFragment> {

	public final ProfileFragment owner;
	public final Bundle args;

	public CreateUserAdsFragmentFactory(ProfileFragment owner, Bundle args) {
		super(0);
		this.owner = owner;
		this.args = args;
	}

	@Override
	public UserAdsFragment invoke() {
		ProfileFragment owner = this.owner;
		UserAdsFragment fragment = new UserAdsFragment();
		Bundle args = this.args;
		// Fails here when the captured bundle is null.
		Intrinsics.checkNotNullExpressionValue(args, "args");
		fragment.setArguments(args);
		ProfileFragment.withUserArgs(owner, fragment, this.owner.getSelectedCountry());
		return fragment;
	}
}
