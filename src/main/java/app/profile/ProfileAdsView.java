package app.profile;

import ads.ui.AdsView;
import app.view.IntegerCallback;
import cz.alrenex.bazos.model.domain.Ad;

/**
 * Ads view for the profile, adding count, identity and per-ad dialogs.
 */
public interface ProfileAdsView extends AdsView, IntegerCallback {

	void showAdsCount(int count);

	void setName(String name);

	void setDomain(String domain);

	void showAdDialog(Ad ad);

	void showRemoveDialog(Ad ad);
}
