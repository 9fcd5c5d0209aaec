/*
 * View contract for the contacted ads screen, adding a setter for the empty-list message.
 */
package app.contacted;

import ads.ui.AdsView;

public interface ContactedAdsView extends AdsView {
   void showEmptyMessage(String message);
}
