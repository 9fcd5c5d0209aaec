/*
 * Stateless singleton that shows the removal success snack on its second argument when invoked;
 * the receiver is only null-checked, and no loading state is changed.
 */
package app.profile;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemovalSuccessAction extends Lambda<Unit> implements Function2<ProfileAdsView, ProfileAdsView, Unit> {

	public static final RemovalSuccessAction INSTANCE = new RemovalSuccessAction();

	public RemovalSuccessAction() {
		super(2);
	}

	@Override
	public final Unit invoke(ProfileAdsView receiver, ProfileAdsView it) {
		Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
		Intrinsics.checkNotNullParameter(it, "it");
		it.showSnack(R.string.profile_removal_success);
		return Unit.INSTANCE;
	}
}
