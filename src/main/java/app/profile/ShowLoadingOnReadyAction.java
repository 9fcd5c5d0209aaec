/*
 * Stateless singleton whose invoke sets the receiver's loading state to true and only null-checks
 * its second argument; RemovalErrorAction sets it back to false.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnReadyAction extends Lambda<Unit> implements Function2<ProfileAdsView, ProfileAdsView, Unit> {

	public static final ShowLoadingOnReadyAction INSTANCE = new ShowLoadingOnReadyAction();

	public ShowLoadingOnReadyAction() {
		super(2);
	}

	@Override
	public final Unit invoke(ProfileAdsView receiver, ProfileAdsView it) {
		Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
		Intrinsics.checkNotNullParameter(it, "it");
		receiver.setLoading(true);
		return Unit.INSTANCE;
	}
}
