package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.shows;
import static cz.alrenex.bazos.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import ads.search.AdsListFragment;
import app.about.AboutFragment;
import app.detail.AdDetailFragment;
import app.gallery.GalleryFragment;
import app.webview.WebViewFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The ad detail, reached from the ads list of a section: what it shows, the phone, the photo
 * gallery, deleting one's own ad; and the web pages of the About screen.
 */
public class AdDetailTest extends AdScreensTest {

    @Test
    public void anAdFromTheListShowsItsDetailAndSimilarAds() {
        // Both ads are seeded before the app starts, so the list loads them. Drum kit shares
        // category 151 with the guitar, and the test expects it under Similar ads.
        seed("Red guitar", "151", "601000001");
        seed("Drum kit", "151", "601000002");
        MainActivity activity = openMusic();
        tap(activity, "Red guitar");

        assertTrue(shown(activity) instanceof AdDetailFragment);
        shows(activity, "Red guitar");
        shows(activity, "Red guitar in good shape");
        // seed gives every ad price 1500 of type EXACT; with CZ as the default country, the detail
        // is expected to show it as "1 500 Kč".
        shows(activity, "1 500 Kč");
        shows(activity, "Similar ads");
        shows(activity, "Drum kit");
    }

    @Test
    public void revealingThePhoneDialsItAndListsTheAdAmongContactedAds() {
        seed("Blue keyboard", "152", "601000003");
        MainActivity activity = openMusic();
        tap(activity, "Blue keyboard");
        tap(activity, "Contact");
        tap(activity, activity.getString(R.string.dialog_ad_detail_phone_call));

        // Robolectric records started activities instead of launching them; this takes the dial
        // intent, which must carry "tel:" plus the seeded phone.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:601000003", dial.getDataString());
        showsContacted(activity, "Blue keyboard");
    }

    @Test
    public void tooManyPhoneRevealsShowTooManyAttempts() {
        seed("Old drums", "153", "601000004");
        // A limit of 0 makes the first reveal exceed it. The limit goes back to 100 in finally so
        // that later tests of the class can still reveal phones.
        server.setPhoneRevealLimit(0);
        try {
            MainActivity activity = openMusic();
            tap(activity, "Old drums");
            tap(activity, "Contact");
            shows(activity, activity.getString(R.string.ad_detail_phone_too_many_attempts));
        } finally {
            server.setPhoneRevealLimit(100);
        }
    }

    @Test
    public void aDeletedAdShowsAsArchived() {
        BackendServer.Ad ad = seed("Gone piano", "152", "601000005");
        MainActivity activity = openMusic();
        // Marked deleted only after the list has loaded, so the list still offers the ad while the
        // detail sees it as deleted.
        ad.deleted = true;
        tap(activity, "Gone piano");

        shows(activity, activity.getString(R.string.detail_archived_ad));
        shows(activity, "Gone piano");
    }

    @Test
    public void tappingAPhotoOpensTheGalleryAtIt() {
        BackendServer.Ad ad = seed("Bass guitar", "151", "601000006");
        // Two photos with different colours give the gallery two pages, so opening at index 1 can
        // be told apart from the default.
        server.addPhoto(ad, 0x336699);
        server.addPhoto(ad, 0x993366);
        MainActivity activity = openMusic();
        tap(activity, "Bass guitar");

        ViewPager pager = Screens.first(activity, ViewPager.class);
        pager.setCurrentItem(1);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag on the
        // second page.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advances the main looper's clock by 500 ms so callbacks posted with a delay after the
        // tap run; idle then lets the gallery open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();

        GalleryFragment gallery = (GalleryFragment) shown(activity);
        assertEquals(1, gallery._layout.scrollGalleryView.getViewPager().getCurrentItem());
    }

    @Test
    public void deletingOnesOwnAdSendsItsPassword() {
        BackendServer.Ad ad = seed("My violin", "151", "601000007");
        MainActivity activity = openMusic();
        ad.ownerDevice = graph().spInteractorProvider.get().getDeviceId();
        tap(activity, "My violin");
        tap(activity, activity.getString(R.string.ad_detail_archive));
        tap(activity, activity.getString(R.string.common_dialog_yes));

        // "secret" is the password seed gives every ad.
        Screens.first(activity, EditText.class).setText("secret");
        tap(activity, activity.getString(R.string.dialog_ad_detail_email_send));
        assertTrue(server.ad(ad.id).deleted);
        // back on the list, loaded again without the deleted ad
        assertTrue(((AdsListFragment) shown(activity)).getPresenter().getAds().stream().noneMatch(a -> a.getId() == ad.id));
    }

    @Test
    public void aboutOpensTheTermsPageByItsUrl() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        MainActivity activity = startMainActivity();
        tap(activity, "Profile");
        // The menu item goes straight to the shown fragment's onOptionsItemSelected, and idle runs
        // the fragment transaction it starts.
        shown(activity).onOptionsItemSelected(new RoboMenuItem(R.id.action_about));
        idle();
        tap(activity, activity.getString(R.string.action_terms));

        WebViewFragment page = (WebViewFragment) shown(activity);
        // Robolectric's WebView shadow records the last URL it was asked to load without loading
        // it.
        assertEquals(Country.CZ.getTermsUrl().toString(), shadowOf(page.layout.webView).getLastLoadedUrl());

        // Back must return to AboutFragment, which shows the web page was opened on top of it in
        // the back stack.
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof AboutFragment);
    }
}
