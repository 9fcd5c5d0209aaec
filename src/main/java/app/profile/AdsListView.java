/*
 * Extends LoginView with calls to show an ad count or the empty state.
 */
package app.profile;

import app.view.LoginView;

public interface AdsListView extends LoginView {

	void showAdCount(int count);

	void showEmptyState();
}
