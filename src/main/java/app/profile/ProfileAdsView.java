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

	/**
	 * Sets up the list for the profile mode: the title shows the other user's name.
	 */
	void showAdCount(int profileMode);

	/**
	 * Shows or hides the pull-to-refresh indicator.
	 */
	void setRefreshing(boolean refreshing);

	/**
	 * The loading row at the end of the list stays until the last page (endReached) arrived.
	 */
	void setEndReached(boolean endReached);

	void showProgress(boolean show);

	/**
	 * Favorites can't be toggled on the profile's lists; a tap on the star is reported.
	 */
	void onFavoriteClick(int id);

	void onFavoriteRemove(int id);
}
