/*
 * Handles taps on the ad-added screen's three buttons, picking the branch from action: 0 opens the
 * top-ad screen or a limit dialog, 1 opens the ad's detail, and any other value shares its URL.
 * Each branch first logs an analytics event when mode is 1. It then hands the presenter's withAd a
 * callback that takes the ad.
 */
package app.dallanix;

import android.view.View;

import app.limitdialog.TopMaxCountDialog;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.added.AdAddedPresenter;

public final class AdAddedClickListener implements View.OnClickListener {
    // 0: top the ad, 1: show the ad, 2: share the ad
    public final int action;
    /**
     * Null when the fragment has no arguments. Only the value 1 turns on the analytics events
     * below.
     */
    public final Integer mode;
    public final AdAddedFragment fragment;

    public AdAddedClickListener(Integer mode, AdAddedFragment fragment, int action) {
        this.action = action;
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                if (mode != null && mode.intValue() == 1) {
                    fragment.getFaTracker().trackEvent(AnalyticsEvent.NEW_AD_TOP, null);
                }
                // An ad for which isToppedAd is true goes on to the top-ad screen. When it is
                // false, including for a null ad, the limit dialog is shown in the child fragment
                // manager instead.
                if (fragment.isToppedAd(((AdAddedPresenter) fragment.getPresenter()).ad)) {
                    ((AdAddedPresenter) fragment.getPresenter()).withAd(new OpenTopAdAction(fragment));
                } else {
                    new TopMaxCountDialog().show(fragment.getChildFragmentManager(), TopMaxCountDialog.class.getName());
                }
                return;
            }
            case 1: {
                if (mode != null && mode.intValue() == 1) {
                    fragment.getFaTracker().trackEvent(AnalyticsEvent.NEW_AD_SHOW_ADD, null);
                }
                ((AdAddedPresenter) fragment.getPresenter()).withAd(new OpenDetailAction(fragment));
                return;
            }
            // Any action other than 0 or 1 lands here and shares the ad.
            default: {
                if (mode != null && mode.intValue() == 1) {
                    fragment.getFaTracker().trackEvent(AnalyticsEvent.NEW_AD_SHARE, null);
                }
                ((AdAddedPresenter) fragment.getPresenter()).withAd(new OpenUrlAction(fragment));
                return;
            }
        }
    }
}
