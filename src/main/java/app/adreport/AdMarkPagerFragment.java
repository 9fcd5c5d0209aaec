/*
 * Hosts a two-tab pager for reporting an ad, with one tab per report reason (wrong category and
 * spam). onCreateView builds an AdMarkPagerLayout and stores it in the layout field. onViewCreated
 * then reads that field to wire the pager and tabs, so the two calls must run in that order. Each
 * tab holds a factory that creates an AdReportFragment only when the pager needs the page. The
 * factory passes on the ad from this fragment's arguments, the tab's reason and the selected
 * country.
 */
package app.adreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import app.library.AppExtensions;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.ReportReason;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import app.common2.ErrorReporter;



import tabs.TabDefinition;
import tabs.TabPagerAdapter;

import app.ui.BaseScreenFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Tabbed screen which handles marking ad for different report types
 */
public final class AdMarkPagerFragment extends BaseScreenFragment {
    public AdMarkPagerLayout layout;

    /**
     * Reads the ad stored under "AD_KEY" in the host's arguments and bundles it with the reason
     * under "AD_REPORT_TYPE_KEY" and the host's selected country, so every report page gets the
     * same ad but its own reason.
     */
    public static final Fragment newReportFragment(AdMarkPagerFragment fragment, Bundle args, ReportReason reportType) {
        Ad ad = args.getParcelable("AD_KEY");
        Bundle bundle = BundleKt.bundleOf(new Pair<>("AD_KEY", ad), new Pair<>("AD_REPORT_TYPE_KEY", reportType));
        Fragment reportFragment = new AdReportFragment();
        AppExtensions.putSelectedCountry(bundle, fragment.getSelectedCountry());
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        AdMarkPagerLayout pagerLayout = new AdMarkPagerLayout(context);
        layout = pagerLayout;
        return pagerLayout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        TabDefinition[] tabs;
        // Without arguments no ad can be read, so the pager gets an empty tab array and shows no
        // pages.
        if (arguments == null) {
            tabs = new TabDefinition[0];
        } else {
            tabs = new TabDefinition[]{
                    new TabDefinition(getString(R.string.dialog_ad_detail_mark_wrong_category),
                            () -> newReportFragment(this, arguments, ReportReason.WRONG_CATEGORY)),
                    new TabDefinition(getString(R.string.dialog_ad_detail_mark_wrong_spam),
                            () -> newReportFragment(this, arguments, ReportReason.SPAM))
            };
        }

        // The adapter and the mediator share the tabs array, so position 0 is the wrong-category
        // page and position 1 the spam page, each titled from the same entry.
        layout.viewPager.setAdapter(new TabPagerAdapter(tabs, this));
        // links the tabs with the pager pages
        new TabLayoutMediator(layout.tabLayout, layout.viewPager, (tab, position) -> tab.setText(tabs[position].tabTitle)).attach();
    }

    @Override
    public void openPhoneConfirmScreen(ConfirmPhoneSource mode) {
        ErrorReporter.reportFailure(new IllegalAccessException("not implemented error"));
    }

    @Override
    public void showPasswordDialog(boolean hasPassword) {
        ErrorReporter.reportFailure(new IllegalAccessException("not implemented error"));
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return null;
    }
}
