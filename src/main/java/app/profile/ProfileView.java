package app.profile;

import app.rating.RatingsPagingData;
import app.view.LoadingView;
import app.view.LoginView;

/**
 * Profile screen contract: name, domain, user ads, refresh and header visibility.
 */
public interface ProfileView extends LoginView, LoadingView {

	void setName(String name);

	void setDomain(String domain);

	void showUserAds(RatingsPagingData userAds, boolean isArchived);

	void showRefreshing();

	void setHeaderVisible(boolean visible);

	/**
	 * Shows or hides the progress of the list.
	 */
	void showProgress(boolean show);

	/**
	 * The progress of the first page, shown while no review is displayed yet.
	 */
	default void setStartLoading(boolean loading) {
		showProgress(loading);
	}
}
