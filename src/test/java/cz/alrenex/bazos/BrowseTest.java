/*
 * Browses seeded ads as a user would: the home tab's sections, a section's list and its paging,
 * the arrangement toggle, pull-to-refresh, and the offline state when the backend server is
 * stopped. Ads are seeded directly on the server through seed, and startHome starts the app with
 * the country set to CZ. The local click waits up to 10 s for a text to appear, taps that view or
 * its nearest ancestor with a click listener, then idles, so each test can check the next screen
 * right away.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.search.AdsListFragment;
import app.detail.AdDetailFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.domain.LayoutMode;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/** Browsing: the home tab's sections, the ads of a section page by page, the list's states. */
public class BrowseTest extends AppTest {

    @Test
    public void aSectionOfTheHomeTabListsItsAdsPageByPage() {
        // Prices run from 1000 to 25 000 in steps of 1000, so "Car 25" is shown as "25 000 Kč".
        for (int i = 1; i <= 25; i++) seed("Car " + i, "AU", "101", 1000 * i);
        MainActivity activity = startHome();
        assertTrue(texts(activity).containsAll(List.of("Cars", "Kids", "Electronics")));

        click(activity, "Cars");
        AdsListFragment list = (AdsListFragment) shown(activity);
        assertTrue(texts(list.getLayout().recyclerFilters).contains("Cars"));   // the section's filter chip
        assertTrue(texts(activity).containsAll(List.of("Car 25", "25 000 Kč")));
        // The first page holds 20 of the 25 ads.
        assertEquals(20, list.getPresenter().getAds().size());

        RecyclerView recycler = list.getLayout().getRecyclerAds();
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        idle();
        // Scrolling to the last item loads the remaining 5. The list runs from the last seeded ad
        // down, so "Car 1" ends up at index 24.
        assertEquals(25, list.getPresenter().getAds().size());
        assertEquals("Car 1", list.getPresenter().getAds().get(24).getTitle());
    }

    @Test
    public void aSectionOpenedInTheListLayoutStartsAtItsNewestAd() {
        for (int i = 1; i <= 25; i++) seed("Radio " + i, "EL", "131", 100 * i);
        // Stored before the app starts, so the section opens in the linear layout; its first
        // visible position must be 0.
        graph().spInteractorProvider.get().saveAdItemsArrangement(LayoutMode.LINEAR);
        MainActivity activity = startHome();
        click(activity, "Electronics");
        AdsListFragment list = (AdsListFragment) shown(activity);
        assertEquals(0, ((LinearLayoutManager) list.getLayout().getRecyclerAds().getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(20, list.getPresenter().getAds().size());
    }

    @Test
    public void theListTogglesItsArrangementRefreshesAndOpensAnAd() {
        seed("Pram", "DE", "111", 500);
        MainActivity activity = startHome();
        click(activity, "Kids");
        AdsListFragment list = (AdsListFragment) shown(activity);

        // Tapping the arrangement icon switches the list to the linear layout and stores that
        // choice.
        list.getLayout().imgItemsArrangement.performClick();
        idle();
        assertEquals(LayoutMode.LINEAR, graph().spInteractorProvider.get().getAdItemsArrangement());
        assertTrue(list.getLayout().getRecyclerAds().getLayoutManager() instanceof LinearLayoutManager);

        // Seeded after the list has loaded, so only a refresh can bring it in.
        seed("Toy train", "DE", "112", 200);
        pullToRefresh(list.getLayout().getSwipeRefreshLayout());
        assertTrue(texts(activity).containsAll(List.of("Toy train", "Pram")));

        click(activity, "Toy train");
        assertTrue(shown(activity) instanceof AdDetailFragment);
    }

    @Test
    public void withoutTheBackendTheListShowsItsNoConnectionState() {
        MainActivity activity = startHome();
        // The port is kept so the server restarts where the app's configured URL points. The
        // restart is in finally, so later tests have a server even if the click fails.
        int port = server.port();
        server.stop();
        try {
            click(activity, "Books");
        } finally {
            server = BackendServer.start(port);
        }
        AdsListFragment list = (AdsListFragment) shown(activity);
        assertTrue(list.getLayout().offlineWrapper.isShown());
        assertTrue(texts(activity).contains(activity.getString(R.string.general_no_internet_error_title)));

        // Seeded once the server is back; the refresh button must then replace the offline state
        // with the list.
        seed("Atlas", "KN", "161", 100);
        click(activity, activity.getString(R.string.general_refresh));
        assertFalse(list.getLayout().offlineWrapper.isShown());
        assertTrue(texts(activity).contains("Atlas"));
    }

    static MainActivity startHome() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        return startMainActivity();
    }

    static BackendServer.Ad seed(String title, String section, String category, int price) {
        return server.seedAd("title", title, "description", title + " for sale", "section", section, "category", category,
                "name", "Jan", "email", "jan@example.com", "phone", "601123456", "zip_code", "11000", "password", "pw",
                "price_type", "EXACT", "price", String.valueOf(price));
    }

    /** The swipe gesture's end: the layout calls its refresh listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // The listener is read from the private field mListener by reflection. Refreshing is
            // switched on first, as during a swipe, and any reflection failure becomes an
            // AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Taps the view showing the text (or its clickable ancestor). */
    static void click(MainActivity activity, String text) {
        View v = AppTest.await(() -> Screens.withText(activity.getWindow().getDecorView(), text));
        assertTrue("no view shows " + text + " in " + texts(activity), v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
