/*
 * Home screen fragment that shows sections in a swipe-to-refresh grid and implements SectionsView,
 * so the bound SectionsPresenter drives it through setState, setRefreshing and setRefreshEnabled.
 * onCreateView builds the SectionsLayout and stores it in layout. onViewCreated then attaches the
 * lazily built Epoxy controller's adapter and routes pull-to-refresh to the presenter, and
 * onInitActionBar wires the toolbar buttons to ToolbarClickListener. The view methods dereference
 * layout, so they only work after onCreateView has run.
 */
package sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentKt;
import app.library.AppExtensions;
import app.common2.ColumnCounts;
import app.helpers.ViewExtensionsKt;
import app.options.DimensionUtils;
import views.GridSpacingDecoration;
import app.registry.Binding;
import app.retry.Retry;
import app.state.LoadState;
import app.ui.BasePresenterFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.base.activity.SearchMode;
import cz.alrenex.bazos.screens.sections.SectionsPresenter;
import cz.alrenex.bazos.screens.sections.epoxy.SectionsEpoxyController;
import cz.alrenex.bazos.utils.ContentType;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAdjusters;

import ads.ui.PassThroughTouchListener;

@Binding(SectionsPresenter.class)
public final class SectionsFragment extends BasePresenterFragment<SectionsPresenter> implements SectionsView {

    public static final int NO_TOOLBAR_ORIGIN;
    public static final int MODE_DEFAULT = 0;
    public SectionsLayout layout;
    /**
     * Built on the first getValue call, in onViewCreated or setState, whichever comes first; one
     * controller then serves this fragment instance, so its season flag is fixed at that moment.
     */
    public final Lazy sectionsController;

    public SectionsFragment() {
        super();
        final class ControllerFactory extends Lambda implements Function0 {

            ControllerFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                SectionsFragment fragment = SectionsFragment.this;
                Retry retry = new Retry(fragment);

                // Derives today's local date by hand: epoch seconds are shifted by the zone's
                // current offset and floor-divided into 86400-second days. With offset +3600 and
                // epoch second 86399, 86399 + 3600 = 89999 gives day 1, one day later than UTC.
                // floorDiv makes instants before 1970 round down rather than toward zero.
                ZoneId zone = ZoneId.systemDefault();
                Instant instant = Instant.ofEpochMilli(System.currentTimeMillis());
                ZoneOffset regionOffset = zone.getRules().getOffset(instant);
                LocalDate now = LocalDate.ofEpochDay(Math.floorDiv(instant.getEpochSecond() + regionOffset.getTotalSeconds(), 86400L));
                Intrinsics.checkNotNullParameter(now, "now");

                LocalDate rangeEnd = now.with(TemporalAdjusters.lastDayOfYear());
                // True when now lies between the date firstSundayOfAdvent returns for now and the
                // last day of now's year, both ends included; the isEqual terms add the two bounds
                // that the strict comparisons leave out.
                boolean inRange = now.compareTo(AppExtensions.firstSundayOfAdvent(now)) > 0 && now.isBefore(rangeEnd) || now.isEqual(AppExtensions.firstSundayOfAdvent(now)) || now.isEqual(rangeEnd);

                return new SectionsEpoxyController(retry, inRange);
            }
        }

        this.sectionsController = LazyKt.lazy(new ControllerFactory());
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Needs onCreateView to have set layout and built its views; getSwipeRefresh throws
        // otherwise.
        SwipeRefreshLayout swipeRefresh = this.layout.getSwipeRefresh();
        swipeRefresh.setRefreshing(isRefreshing);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        SwipeRefreshLayout swipeRefresh = this.layout.getSwipeRefresh();
        swipeRefresh.setEnabled(!enabled);
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.HOME_SCREEN;
    }

    @Override
    public SearchMode getToolbarType() {
        return SearchMode.SEARCH_BUTTON;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class RequestListener extends Lambda implements Function2 {

            RequestListener() {
                super(2);
            }

            @Override
            public Object invoke(Object key, Object result) {
                String requestKey = (String)key;
                Bundle resultBundle = (Bundle)result;
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Intrinsics.checkNotNullParameter(resultBundle, "$noName_1");

                ViewExtensionsKt.runOnMainThread(new HideImeAction(SectionsFragment.this));
                return Unit.INSTANCE;
            }
        }

        // Any result posted under this key, whatever its bundle holds, hides the soft keyboard
        // through runOnMainThread; the two arguments are only checked for null, which throws.
        FragmentKt.setFragmentResultListener(this, "request_suggestions_left", new RequestListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, bundle);
        // One column count feeds both the grid manager and the spacing decoration, so they agree
        // on the number of spans. container must be non-null, because checkNotNull throws on a
        // parentless call.
        int spanCount = ColumnCounts.computeColumnCount(this, ContentType.SECTIONS);
        Intrinsics.checkNotNull(container);
        FragmentActivity activity = requireActivity();
        // Spacing is 4dp, converted to pixels for the activity's display density.
        layout = new SectionsLayout(container, spanCount, new GridSpacingDecoration(spanCount, DimensionUtils.dpToPx(activity, 4), true));
        return layout.createView();
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // Each lookup is null-safe, so a missing toolbar or button is skipped. Index 0 opens
        // keyword suggestions and index 1 opens the filters screen.
        if (toolbar != null) {
            TextView it = (TextView)toolbar.findViewById(R.id.btn_toolbar_search);
            if (it != null) {
                it.setOnClickListener(new ToolbarClickListener(this, 0));
            }
        }

        if (toolbar != null) {
            TextView it = (TextView)toolbar.findViewById(R.id.btn_toolbar_filters);
            if (it != null) {
                it.setOnClickListener(new ToolbarClickListener(this, 1));
            }
        }

        // The clear icon is hidden on this screen whenever the toolbar contains it.
        View it = toolbar == null ? null : toolbar.findViewById(R.id.img_search_toolbar_clear);
        if (it != null) {
            it.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        layout.recyclerView.setAdapter(((SectionsEpoxyController)this.sectionsController.getValue()).getAdapter());

        SwipeRefreshLayout swipeRefresh = layout.getSwipeRefresh();
        // Pull-to-refresh hands off to the presenter's refreshSections.
        swipeRefresh.setOnRefreshListener(() -> getPresenter().refreshSections());
    }

    @Override
    public void setState(LoadState<? extends List<Section>> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((SectionsEpoxyController)this.sectionsController.getValue()).setData(state);
        // The controller renders every state, errors included, and the recycler's touch listener
        // is replaced on each call with one built from whether the state is non-Idle.
        boolean isNotIdle = !(state instanceof LoadState.Idle);
        SectionsLayout currentLayout = this.layout;
        // These checks raise Kotlin's uninitialized-property error, not a plain
        // NullPointerException, when setState arrives before onCreateView.
        if (currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
        }

        RecyclerView recycler = currentLayout.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recycler.setOnTouchListener(new PassThroughTouchListener(isNotIdle, 2));
    }

    static {
        NO_TOOLBAR_ORIGIN = 0;
    }
}
