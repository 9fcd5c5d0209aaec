package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.shows;
import static cz.alrenex.bazos.Screens.tap;

import backend.BackendServer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;

import org.robolectric.annotation.Config;

/** Ads of the Music section in the stand-in, and the way a user reaches them and the contacted ads. */
@Config(qualifiers = "w400dp-h2000dp")
abstract class AdScreensTest extends AppTest {

    static BackendServer.Ad seed(String title, String category, String phone) {
        return server.seedAd("title", title, "description", title + " in good shape", "section", "HU", "category", category,
                "name", "Jan", "email", "jan@example.com", "phone", phone, "zip_code", "11000", "password", "secret",
                "price_type", "EXACT", "price", "1500");
    }

    /** Starts the app and opens the Music section's list, where the seeded ads are. */
    static MainActivity openMusic() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        MainActivity activity = startMainActivity();
        tap(activity, "Music");
        return activity;
    }

    /** From an ad's detail: back to the list, then the Favorites tab's contacted ads, which must list the title. */
    static void showsContacted(MainActivity activity, String title) {
        activity.onBackPressed();
        idle();
        tap(activity, "Favorites");
        tap(activity, activity.getString(R.string.contacted_title));
        shows(activity, title);
    }
}
