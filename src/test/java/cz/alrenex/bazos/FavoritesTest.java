/*
 * Drives the main screen under Robolectric against a BackendServer seeded with one ad before each
 * test, and checks favorites on screen and through favoritesAtStandIn. favoritesAtStandIn reads
 * the set the server holds for the device id in the app's preferences. openCars sets the activity
 * field that root() reads, so each test calls it before touching any view. Long clicks on a row
 * toggle its ad: the first adds it, the next removes it, and the tests rely on that order.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.click;
import static cz.alrenex.bazos.Screens.longClick;
import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.favorites.FavoritesContainerFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Favorites: a long press on an ad of the results list adds it (or removes it, with an undo in the
 * snackbar); the favorites tab lists them; the stand-in keeps the device's favorites.
 */
public class FavoritesTest extends AppTest {
    /**
     * Set only by openCars; root() dereferences it.
     */
    private MainActivity activity;
    /**
     * Id the server assigned to the red bike in seed; the favorites sets are compared against it.
     */
    private int adId;

    @Before
    public void seed() {
        adId = seedBike(server);
        // The country is set here, before openCars starts the activity.
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
    }

    @Test
    public void aFavoriteAddedOnTheListShowsInTheFavoritesTabAndAtTheStandIn() {
        openCars();
        longClick(root(), "Red bike");
        idle();
        assertTrue(texts(root()).contains("Added to favorites"));
        // Exactly one favorite, the red bike, is stored on the server for this device.
        assertEquals(Collections.singleton(adId), favoritesAtStandIn());

        click(root(), "Favorites");
        idle();
        assertTrue(shown(activity) instanceof FavoritesContainerFragment);
        assertTrue(texts(root()).toString(), texts(root()).contains("Red bike"));
    }

    @Test
    public void removingAFavoriteWithUndoKeepsItAndWithoutUndoDeletesIt() {
        openCars();
        longClick(root(), "Red bike");
        idle();

        // The second long click on the same row removes the ad and offers Undo in the snackbar.
        longClick(root(), "Red bike");
        idle();
        Screens.shows(activity, "Removed from favorites");
        click(root(), "Undo");
        idle();
        assertEquals(Collections.singleton(adId), favoritesAtStandIn());

        // Removing again without tapping Undo leaves the server's set empty.
        longClick(root(), "Red bike");
        idle();
        assertEquals(Collections.emptySet(), favoritesAtStandIn());
    }

    @Test
    public void theSelectionModeDeletesTheChosenFavoritesAtTheStandIn() {
        // Same section and category as seedBike, so both ads show in the list openCars opens.
        int blue = server.seedAd("title", "Blue bike", "description", "A blue bike", "section", "AU", "category", "101",
                "name", "Jan", "email", "jan@example.com", "phone", "601123456", "zip_code", "11000", "password", "pw").id;
        openCars();
        longClick(root(), "Red bike");
        idle();
        longClick(root(), "Blue bike");
        idle();
        // Set.of compares without regard to the order the ads were added.
        assertEquals(Set.of(adId, blue), favoritesAtStandIn());

        click(root(), "Favorites");
        idle();
        View delete = activity.findViewById(R.id.action_delete);
        assertTrue(delete.isShown());
        // Enters selection mode; the row clicks below pick the ads, and action_done deletes them.
        delete.performClick();
        idle();
        click(root(), "Red bike");
        click(root(), "Blue bike");
        idle();
        activity.findViewById(R.id.action_done).performClick();
        idle();
        assertEquals(Collections.emptySet(), favoritesAtStandIn());
        Screens.shows(activity, "No favorites yet.");
    }

    @Test
    public void aFavoriteAddedWhileTheStandInIsDownIsSentAtTheNextStart() throws Exception {
        openCars();
        // Kept so the new server can listen on the same port the app already calls.
        int port = server.port();
        // Stopped before the long click, so the add cannot reach the server at that moment.
        server.stop();
        longClick(root(), "Red bike");
        idle();

        server = BackendServer.start(port);
        // Each seedBike returns the next id; with adId 3 the loop seeds ids 1, 2 and 3 and stops,
        // so the ad again has adId.
        while (seedBike(server) < adId) {
            // the new stand-in's ids start at 1: seed until the ad's id comes again
        }
        forgetPicasso();
        // Running Application.onCreate again acts as the next app start, when the pending favorite
        // is sent.
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        assertEquals(Collections.singleton(adId), favoritesAtStandIn());
    }

    private void openCars() {
        activity = startMainActivity();
        click(root(), "Cars");
        idle();
    }

    private View root() {
        // The decor view spans the whole window, so text searches also reach snackbars.
        return activity.getWindow().getDecorView();
    }

    private static Set<Integer> favoritesAtStandIn() {
        return server.favorites(graph().spInteractorProvider.get().getDeviceId());
    }

    /**
     * Takes the server as a parameter so it can seed a restarted BackendServer; returns the id it
     * assigned.
     */
    private static int seedBike(BackendServer backend) {
        return backend.seedAd("title", "Red bike", "description", "A red bike", "section", "AU", "category", "101",
                "name", "Jan", "email", "jan@example.com", "phone", "601123456", "zip_code", "11000", "password", "pw").id;
    }
}
