/*
 * When invoked, sets the receiver's domain text from the captured presenter's current user entity.
 */
package app.profile;

import cz.alrenex.bazos.screens.profile.UserAdsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDomainAction extends Lambda<Unit> implements Function2<ProfileAdsView, ProfileAdsView, Unit> {

	public final UserAdsPresenter presenter;

	public UserDomainAction(UserAdsPresenter presenter) {
		super(2);
		this.presenter = presenter;
	}

	@Override
	public final Unit invoke(ProfileAdsView receiver, ProfileAdsView it) {
		Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
		Intrinsics.checkNotNullParameter(it, "it");
		// Profile mode 1 passes null instead of the username, and any other mode passes the
		// username; the entity is read at invoke time, not when the action is built.
		receiver.setDomain(
					this.presenter.getUserEntity().profileMode == 1 ? null : this.presenter.getUserEntity().username);
		return Unit.INSTANCE;
	}
}
