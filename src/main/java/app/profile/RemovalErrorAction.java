/*
 * Holds one removal failure; when invoked, it shows the removal error snack on the receiver unless
 * the failure is an HTTP 403, then clears the receiver's loading state in every case.
 */
package app.profile;

import cz.alrenex.bazos.R;
import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemovalErrorAction extends Lambda<Unit> implements Function2<ProfileAdsView, ProfileAdsView, Unit> {

	public final Throwable error;

	public RemovalErrorAction(Throwable error) {
		super(2);
		this.error = error;
	}

	@Override
	public final Unit invoke(ProfileAdsView receiver, ProfileAdsView it) {
		Intrinsics.checkNotNullParameter(receiver, "$this$onViewReady");
		Intrinsics.checkNotNullParameter(it, "it");
		// For example, an HttpException with code 500 or any non-HTTP error shows the snack.
		Throwable error = this.error;
		// A 403 response is not reported to the user
		if (!(error instanceof HttpException) || ((HttpException) error).code() != 403) {
			receiver.showSnack(R.string.ad_removal_error);
		}

		receiver.setLoading(false);
		return Unit.INSTANCE;
	}
}
