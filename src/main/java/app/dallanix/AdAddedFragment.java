/*
 * Screen shown after an ad is saved: it sets its title, headline and info text from the "mode"
 * argument, and wires three buttons to AdAddedClickListener with actions 0, 1 and 2. Mode 1 marks
 * a new ad. It switches on the add title, the added-info text and the success screen event. The
 * presenter holds the ad, and the fragment reads it for isToppedAd checks and saves it into the
 * state bundle. onCreateView must build the layout before onViewCreated reads it. Each missing
 * view makes onViewCreated throw.
 */
package app.dallanix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.registry.Binding;
import app.ui.BasePresenterFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.added.AdAddedPresenter;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import app.limitdialog.TopMaxCountDialog;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

@Binding(AdAddedPresenter.class)
public final class AdAddedFragment extends BasePresenterFragment<AdAddedPresenter>
        implements AdAddedView {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built in onCreateView from the container and read in onViewCreated, so it is null before the
     * view exists.
     */
    public AdAddedLayout layout;

    /**
     * Returns null with no arguments. Bundle.getInt yields 0 when "mode" is absent, so a bundle
     * without it reads as mode 0.
     */
    public final Integer getMode() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return Integer.valueOf(arguments.getInt("mode"));
    }

    /**
     * Gives false for a null ad, so callers need no null check, and otherwise returns
     * ad.isTopPossible().
     */
    public final boolean isToppedAd(Ad ad) {
        if (ad == null) {
            return false;
        }
        return ad.isTopPossible();
    }

    /**
     * Shows the top-limit dialog whenever the presenter's ad cannot be topped. It also runs at the
     * end of each onViewCreated, so the dialog can appear as soon as the screen opens.
     */
    @Override
    public void refreshDelivery() {
        if (!isToppedAd(((AdAddedPresenter) getPresenter()).ad)) {
            new TopMaxCountDialog().show(getChildFragmentManager(), TopMaxCountDialog.class.getName());
        }
    }

    /**
     * Only mode 1 reports a screen event. A null mode or any other value yields null.
     */
    @Override
    public AnalyticsEvent getScreenName() {
        Integer mode = getMode();
        if (mode == null || mode.intValue() != 1) {
            return null;
        }
        return AnalyticsEvent.NEW_AD_SUCCESS_SCREEN;
    }

    @Override
    public String getTitle() {
        Integer mode = getMode();
        // Mode 1 picks the add title. Null, 0, 2 and any other mode pick the edit title.
        int resId = (mode != null && mode.intValue() == 1) ? R.string.add_ad_title : R.string.edit_ad_title;
        String string = getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
        return string;
    }

    @Override
    @SuppressLint({ "MissingSuperCall" })
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNull(viewGroup);
        this.layout = new AdAddedLayout(viewGroup);
        AdAddedLayout adAddedLayout = this.layout;
        return adAddedLayout.getView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        Ad ad = ((AdAddedPresenter) getPresenter()).ad;
        if (ad != null) {
            // The ad is saved under "ad" only when the presenter has one, so a restore may find no
            // such key.
            bundle.putParcelable("ad", ad);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AdAddedLayout adAddedLayout = this.layout;
        if (adAddedLayout != null) {
            Ad ad = ((AdAddedPresenter) getPresenter()).ad;
            Integer mode = getMode();
            boolean isNewAd = false;
            TextView textView = adAddedLayout.headlineText;
            String str = null;
            if (textView != null) {
                if (mode != null && mode.intValue() == 1) {
                    isNewAd = true;
                }
                textView.setText(getString(isNewAd ? R.string.ad_added_info : R.string.ad_detail_edit_info));
                View view2 = adAddedLayout.descriptionText;
                if (view2 != null) {
                    // The info is hidden only in mode 2, for an ad
                    // that cannot be topped.
                    view2.setVisibility((mode == null || mode.intValue() != 2 || isToppedAd(ad)) ? View.VISIBLE : View.GONE);
                    Button button = adAddedLayout.primaryButton;
                    if (button != null) {
                        // The same mode is handed to every listener, so their analytics match the
                        // texts shown here.
                        button.setOnClickListener(new AdAddedClickListener(mode, this, 0));
                        Button button2 = adAddedLayout.secondaryButton;
                        if (button2 != null) {
                            button2.setOnClickListener(new AdAddedClickListener(mode, this, 1));
                            Button button3 = adAddedLayout.shareButton;

                            if (button3 != null) {
                                button3.setOnClickListener(new AdAddedClickListener(mode, this, 2));
                                refreshDelivery();
                                return;
                            }
                            str = "btnShare";
                        } else {
                            str = "btnShowAd";
                        }
                    } else {
                        str = "btnTop";
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                str = "txtToppingInfo";
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            str = "txtTitle";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    @Override
    public void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource) {
        Intrinsics.checkNotNullParameter(confirmPhoneSource, "mode");
        throw new NotImplementedError("Not supported");
    }

    @Override
    public void hideProgress() {
        showSnack(R.string.detail_archived_ad);
    }

    @Override
    public void showPasswordDialog(boolean show) {
        throw new NotImplementedError("Not supported");
    }
}
