/*
 * `onMenuItemClick` casts `first` and `second` back to the ad and the fragment. For share it uses
 * the ad the menu was built for. For favorite it checks the presenter's current ad, which may
 * differ, and passes a follow-up action along with the analytics event. Every click returns true,
 * including ids that match neither item.
 */
package app.detail;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import adtype.Sharing;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import java.util.Objects;

/**
 * The ad detail toolbar's menu: favorite and share. first holds the ad the menu was built for,
 * second the detail fragment.
 */
public final class AdDetailMenuCallback implements Toolbar.OnMenuItemClickListener {
    public final Object first;
    public final Object second;

    public AdDetailMenuCallback(Ad ad, AdDetailFragment adDetailFragment) {
        this.first = ad;
        this.second = adDetailFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Ad ad = (Ad) this.first;
        AdDetailFragment fragment = (AdDetailFragment) this.second;
        int itemId = item.getItemId();
        if (itemId != R.id.menu_favorite) {
            // An ad with no URL makes share do nothing, not even tracking.
            if (itemId == R.id.menu_share && ad.getUrl() != null) {
                fragment.getFaTracker().trackEvent(AnalyticsEvent.AD_DETAIL_SHARE, null);
                Sharing.share(fragment, ad.getUrl());
            }
        } else {
            AdDetailPresenter presenter = fragment.getPresenter();
            Ad currentAd = presenter.ad;
            // Only an explicit TRUE counts as a favorite. Null or false leads to the like branch,
            // e.g. an ad whose favorite flag is null gets liked.
            if (Objects.equals(currentAd.isFavorite(), Boolean.TRUE)) {
                presenter.setFavorite(AnalyticsEvent.AD_DETAIL_DISLIKE, false, new AdUpdateAction(presenter));
            } else {
                presenter.setFavorite(AnalyticsEvent.AD_DETAIL_LIKE, true, new AdFetchAction(presenter));
            }
        }
        // True marks the click as handled even when nothing was done.
        return true;
    }
}
