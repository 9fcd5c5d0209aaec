/*
 * Click listener for the ad detail fragment, with its action fixed by kind at construction.
 * Reloading casts the fragment's presenter to the detail presenter and calls loadAd. The other
 * path hands off to the host activity's back handling, so requireActivity throws if the fragment
 * is not attached.
 */
package app.detail;

import android.view.View;

import app.ui.BasePresenterFragment;

import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final AdDetailFragment owner;

    public DetailClickListener(AdDetailFragment target, int kind) {
        this.kind = kind;
        owner = target;
    }

    // kind 0 reloads the ad, any other kind navigates back
    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                BasePresenterFragment presenterFragment = this.owner;
                ((AdDetailPresenter) presenterFragment.getPresenter()).loadAd();
                return;
            }
            default: {
                AdDetailFragment adDetailFragment = this.owner;
                adDetailFragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
