/*
 * Asks the user to confirm re-activating an archived ad in a dialog that names the ad by its
 * title. The ad comes from the required "ad" argument, and the dialog must be shown as a child of
 * a UserAdsFragment, whose presenter runs the request and keeps its subscription.
 */
package app.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;


import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import cz.alrenex.bazos.screens.profile.UserAdsPresenter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DearchiveAdDialogFragment extends DialogFragment {

	public static final int DEFAULT_ID = 0;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// requireArguments throws when no arguments were set, and checkNotNull throws
		// NullPointerException when the "ad" entry is missing.
		Parcelable parcelable = requireArguments().getParcelable("ad");
		Intrinsics.checkNotNull(parcelable);
		Ad ad = (Ad) parcelable;
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		builder.setTitle(R.string.profile_dearchive_ad_dialog_title);
		String format = this.getString(R.string.profile_dearchive_ad_dialog_message);
		Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.profi…rchive_ad_dialog_message)");
		String message = String.format(format, Arrays.copyOf(new Object[]{ad.getTitle()}, 1));
		Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
		builder.setMessage(message);
		// A null listener means No only dismisses the dialog.
		builder.setNegativeButton(R.string.no, null);
		builder.setPositiveButton(R.string.yes, (dialogInterface, which) -> {
				final UserAdsFragment userAdsFragment = (UserAdsFragment) this.getParentFragment();
				final int adId = ad.getId();
				final UserAdsPresenter presenter = userAdsFragment.getPresenter();
				// defer builds the request only on subscription; success and error both go to
				// AdsLoadCallback, each with its own code.
				final Disposable observer = Single.defer(new AdRequestCallable(presenter, adId, 0))
						.compose(presenter.wrapWithGeneralErrorHandling(ConfirmPhoneSource.GENERAL, error -> false))
						.subscribe(new AdsLoadCallback(presenter, 2), new AdsLoadCallback(presenter, 3));
				presenter.addDisposable(observer);
				// The event is tracked when the request starts, not when it succeeds.
				userAdsFragment.getFaTracker().trackEvent(AnalyticsEvent.USER_PROFILE_ADS_ACTIVATE_AD, null);
		});
		return builder.create();
	}

}
