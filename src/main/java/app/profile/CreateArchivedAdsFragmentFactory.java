/*
 * Factory for the archived-ads list: each invoke creates a UserAdsFragment whose arguments are a
 * new bundle with "is_archive" set to true and the "user_entity" taken from the captured bundle,
 * then applies the owner's user arguments for the selected country.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import cz.alrenex.bazos.model.user.UserProfileEntity;
import cz.alrenex.bazos.screens.profile.ProfilePresenter;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;

public final class CreateArchivedAdsFragmentFactory extends Lambda<UserAdsFragment> implements Function0<UserAdsFragment> {

	public final ProfileFragment owner;
	public final Bundle args;

	public CreateArchivedAdsFragmentFactory(ProfileFragment owner, Bundle args) {
		super(0);
		this.owner = owner;
		this.args = args;
	}

	@Override
	public UserAdsFragment invoke() {
		ProfileFragment owner = this.owner;
		UserAdsFragment fragment = new UserAdsFragment();
		Bundle args = this.args;
		int presenterValue = ProfilePresenter.ZERO_VALUE;
		// The captured bundle must hold a "user_entity" parcelable; when it is absent,
		// checkNotNull throws NullPointerException.
		Parcelable parcelable = args.getParcelable("user_entity");
		Intrinsics.checkNotNull(parcelable);
		UserProfileEntity entity = (UserProfileEntity) parcelable;
		Intrinsics.checkNotNullParameter(entity, "entity");
		Pair[] pairs = new Pair[2];
		Boolean isArchive = Boolean.TRUE;
		pairs[0] = new Pair<>("is_archive", isArchive);
		pairs[1] = new Pair<>("user_entity", entity);
		// No other entries of the captured bundle are carried over to the new fragment.
		fragment.setArguments(BundleKt.bundleOf(pairs));
		ProfileFragment.withUserArgs(owner, fragment, this.owner.getSelectedCountry());
		return fragment;
	}
}
