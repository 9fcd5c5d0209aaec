/*
 * Stateless Function2 shared as INSTANCE; invoke calls showEmptyState on its second argument,
 * checks the first only for null, and returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAdsAction extends Lambda<Unit> implements Function2<AdsListView, AdsListView, Unit> {

	public static final RefreshAdsAction INSTANCE = new RefreshAdsAction();

	public RefreshAdsAction() {
		super(2);
	}

	@Override
	public final Unit invoke(AdsListView receiver, AdsListView it) {
		Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
		Intrinsics.checkNotNullParameter(it, "it");
		it.showEmptyState();
		return Unit.INSTANCE;
	}
}
