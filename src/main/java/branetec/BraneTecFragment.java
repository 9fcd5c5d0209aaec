/*
 * Shows an agent's ad results with a row of filter chips. It binds to BraneTecPresenter and
 * implements BraneTecView, so the presenter can push the agent title, filters and favorite results
 * back to it. onViewCreated wires the toolbar menu, back navigation, pull-to-refresh, the filter
 * list and a scroll listener that toggles the filter divider. The edit-agent menu item opens
 * AddAgentFragment. When a result arrives under EDIT_AGENT_REQ_CODE, the fragment clears and
 * reloads the ads and refreshes the agent.
 */
package branetec;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.ads.FilterItem;
import cz.alrenex.bazos.screens.ads.epoxy.filter.FilterController;
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import ads.search.AdsView;
import ads.ui.AdsBaseFragment;

import app.common2.AnalyticsTracker;
import app.helpers.ViewExtensionsKt;
import app.registry.Binding;
import app.screens.addagent.AddAgentFragment;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Binding(value = BraneTecPresenter.class)
public final class BraneTecFragment extends AdsBaseFragment<BraneTecPresenter> implements BraneTecView {
    public static final int NO_FLAGS;
    /**
     * Owns the adapter shown in recyclerFilters, and setFilters feeds it data. It is created with
     * the fragment, so it exists before onViewCreated attaches its adapter.
     */
    public final FilterController filterController = new FilterController();
    /**
     * Fixed to true by the constructor and reported through hasFilters(), so this screen always
     * declares filters.
     */
    public final boolean filtersEnabled;

    static {
        NO_FLAGS = 0;
    }

    public BraneTecFragment() {
        filtersEnabled = true;
    }

    /**
     * Does nothing when the fragment has no view, so no snackbar is shown then. Otherwise it shows
     * favorites_deleted with a general_back action that calls removeFavoriteAd(p, true,
     * ADS_AGENT_LIKE) on the presenter for the same position p.
     */
    @Override
    public void onFavoriteRemoved(int p) {
        View view = getView();
        if (view != null) {
            String string = getString(R.string.favorites_deleted);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.favorites_deleted)");
            final class UndoRemoveAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BraneTecFragment.this.getPresenter().removeFavoriteAd(p, true, AnalyticsEvent.ADS_AGENT_LIKE);
                    return Unit.INSTANCE;
                }

                public UndoRemoveAction() {
                    super(0);
                }
            }
            ViewExtensionsKt.showSnackbarWithAction(view, string, R.string.general_back, new UndoRemoveAction());
        }
    }

    @Override
    public boolean hasFilters() {
        return this.filtersEnabled;
    }

    /**
     * Instead of opening the ad, toggles its favorite state on the presenter with ADS_AGENT_LIKE
     * and ADS_AGENT_DISLIKE as the two analytics events, and always returns true.
     */
    @Override
    public boolean canOpenAd(Ad ad) {
        BaseAdsPresenter presenter = (BraneTecPresenter) getPresenter();
        Objects.requireNonNull(presenter);
        presenter.toggleFavorite(ad, AnalyticsEvent.ADS_AGENT_LIKE, AnalyticsEvent.ADS_AGENT_DISLIKE);
        return true;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.AGENT_DETAIL_SCREEN;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.agent_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.agent_title)");
        return string;
    }

    /**
     * Mirror of onFavoriteRemoved: with a view present it shows favorites_added, and the action
     * calls addFavoriteAd(p, true, ADS_AGENT_DISLIKE).
     */
    @Override
    public void onFavoriteAdded(int p) {
        View view = getView();
        if (view != null) {
            String string = getString(R.string.favorites_added);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.favorites_added)");
            final class UndoAddAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    BraneTecFragment.this.getPresenter().addFavoriteAd(p, true, AnalyticsEvent.ADS_AGENT_DISLIKE);
                    return Unit.INSTANCE;
                }

                public UndoAddAction() {
                    super(0);
                }
            }
            ViewExtensionsKt.showSnackbarWithAction(view, string, R.string.general_back, new UndoAddAction());
        }
    }

    /**
     * A null title is ignored, so when TitleUpdateAction passes null for missing agent data, the
     * toolbar keeps its previous title.
     */
    @Override
    public void setAgentTitle(String title) {
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class EditAgentResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "$noName_1");
                final BraneTecFragment braneTecFragment = BraneTecFragment.this;
                int i = BraneTecFragment.NO_FLAGS;
                // Loading is shown and the adapter emptied before the presenter resets its list
                // and reloads the agent, so the old ads disappear before the reload starts.
                braneTecFragment.setLoading(true);
                braneTecFragment.getEpoxyController().clearAds();
                braneTecFragment.getPresenter().onResetList();
                braneTecFragment.getPresenter().refreshAgent();
                return Unit.INSTANCE;
            }

            public EditAgentResultListener() {
                super(2);
            }
        }
        // The listener fires only for results posted under this exact key; the key and bundle it
        // receives are only null-checked, not read.
        FragmentKt.setFragmentResultListener(this, "EDIT_AGENT_REQ_CODE", new EditAgentResultListener());
    }

    /**
     * Acts only on menu_edit_agent, and only once the presenter holds an agentId; with a null id
     * the click is ignored. It always returns the superclass result, even after navigating.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_edit_agent) {
            AgentCompositeId agentCompositeId = ((BraneTecPresenter) getPresenter()).agentId;
            if (agentCompositeId != null) {
                getFaTracker().trackEvent(AnalyticsEvent.AGENT_DETAIL_EDIT, null);
                BaseFragmentActivity fragmentActivity = getFragmentActivity();
                Fragment addAgentFragment = new AddAgentFragment();
                Intrinsics.checkNotNullParameter(agentCompositeId, "agentCompositeId");
                // The agent id travels to the new fragment as the agent_id argument.
                addAgentFragment.setArguments(BundleKt.bundleOf(new Pair<>("agent_id", agentCompositeId)));
                fragmentActivity.showFragment(addAgentFragment, addAgentFragment.getClass().getName(), addAgentFragment.getClass().getName(), true, null);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AdsView adsView = getLayout();
        // Ids 0 and 1 create separate listener instances for menu clicks and pull-to-refresh. Menu
        // clicks are forwarded to onOptionsItemSelected.
        adsView.getToolbar().setOnMenuItemClickListener(new AgentFragmentListener(this, 0));
        adsView.getToolbar().setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        adsView.getToolbar().inflateMenu(R.menu.fragment_agent_results);
        adsView.getSwipeRefreshLayout().setEnabled(true);
        adsView.getSwipeRefreshLayout().setOnRefreshListener(new AgentFragmentListener(this, 1));
        RecyclerView recyclerFilters = adsView.recyclerFilters;
        // If recyclerFilters was never set, this throws UninitializedPropertyAccessException
        // before any adapter is attached.
        if (recyclerFilters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerFilters");
            throw null;
        }
        recyclerFilters.setAdapter(this.filterController.getAdapter());
        // Adds, rather than replaces, a scroll listener that shows the filter divider whenever the
        // ad list is scrolled away from the top.
        adsView.getRecyclerAds().addOnScrollListener(new ScrollVisibilityListener(this));
    }

    @Override
    public void setFilters(List<FilterItem> filterItems) {
        Intrinsics.checkNotNullParameter(filterItems, "filterItems");
        this.filterController.setData(filterItems);
    }
}
