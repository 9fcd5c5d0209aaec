/*
 * Shows a tabbed pager for the screen bound to TopAdPagerPresenter: onCreateView builds a
 * TopAdLayout, and onViewCreated fills its pager and tab strip. When arguments are present there
 * are two pages, an in-app purchase page and a voucher page, each created by a provider that
 * passes the fragment's arguments on to the new page. The layout field must be set by onCreateView
 * before onViewCreated runs, or the latter throws.
 */
package topad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.BasePresenterFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.screens.top.TopAdPagerPresenter;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import tabs.TabDefinition;
import tabs.TabPagerAdapter;

import tabtitles.TabTitleConfigurator;
import kotlin.jvm.internal.Intrinsics;
import app.registry.Binding;

@Binding(TopAdPagerPresenter.class)
public final class TopAdFragment extends BasePresenterFragment<TopAdPagerPresenter> {
    public static final int $stable = 0;
    public TopAdLayout layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        // A null container throws here, because TopAdLayout is built from the parent ViewGroup.
        Intrinsics.checkNotNull(viewGroup);
        TopAdLayout topAdLayout = new TopAdLayout(viewGroup);
        // Kept for onViewCreated, which reads the pager and tab strip from it.
        this.layout = topAdLayout;
        return topAdLayout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TabDefinition[] tabs;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TopAdLayout topAdLayout = this.layout;
        if (topAdLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        Bundle arguments = getArguments();
        // Without arguments no pages are shown.
        if (arguments == null) {
            tabs = new TabDefinition[0];
        } else {
            TabDefinition[] tabs2 = new TabDefinition[2];
            String string = getString(cz.alrenex.bazos.R.string.top_ad_iap_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.top_ad_iap_title)");
            // Both providers receive the same Bundle instance, so both pages are given the same
            // arguments object when created.
            tabs2[0] = new TabDefinition(string, new IapAdFragmentProvider(arguments));
            String string2 = getString(cz.alrenex.bazos.R.string.top_ad_voucher_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.top_ad_voucher_title)");
            tabs2[1] = new TabDefinition(string2, new VoucherAdFragmentProvider(arguments));
            tabs = tabs2;
        }
        ViewPager2 viewPager2 = topAdLayout.viewPager;
        if (viewPager2 != null) {
            // The adapter is set before the mediator is attached below, because
            // TabLayoutMediator.attach throws if the pager has no adapter yet.
            viewPager2.setAdapter(new TabPagerAdapter(tabs, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        TabLayout tabLayout = topAdLayout.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        ViewPager2 viewPager = topAdLayout.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // The configurator receives the same tabs array the adapter was built from, including the
        // empty array when there are no arguments.
        TabTitleConfigurator configurator = new TabTitleConfigurator(topAdLayout, tabs);
        new TabLayoutMediator(tabLayout, viewPager, configurator).attach();

    }

    @Override
    public final AnalyticsEvent getScreenName() {
        return null;
    }

    @Override
    public final boolean setNavbarVisibility() {
        return true;
    }
}
