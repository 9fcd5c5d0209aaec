/*
 * Covers dark mode chosen in About, the rating flow after the first ad, the forced update screen
 * and the shake-opened debug menu. Each test launches through start(), which stores a country
 * first so that the home tab comes up without the country dialog. Night mode and remote config
 * outlive a test, so the @After method puts both back. The two rating tests share rateTheApp,
 * which offers the rating and gives it; they differ only in the star count and in what follows.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import app.about.AboutFragment;
import app.detail.rating.RatingDialogFragment;
import app.detail.rating.RatingFeedbackDialog;
import app.forceupdate.ForceUpdateFragment;
import app.profile.ProfileFragment;
import backend.BackendServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;
import cz.alrenex.bazos.screens.uikitsamples.UiKitSamplesActivity;
import debugmenu.DebugMenuDialogFragment;
import remoteconfig.RemoteConfigSource;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** About and settings (dark mode), rating the app, the forced update and the debug menu. */
public class SettingsTest extends AppTest {

    /** The night mode and the published config live as long as the process: each test starts clean. */
    @After
    public void forgetProcessState() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        FirebaseRemoteConfig.reset();
    }

    /**
     * A stored default country skips the first-start country dialog, as StartTest's later-start
     * case checks.
     */
    private static MainActivity start() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        return startMainActivity();
    }

    /**
     * Returns null when nothing holds the tag. Callers pass the full class name for the rating
     * dialogs but the simple name for the debug menu, because that is how each one is tagged.
     */
    private static DialogFragment dialog(MainActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void darkModeChosenInAboutSwitchesTheNightModeAndIsKeptAfterARestart() throws Exception {
        MainActivity activity = start();
        // Switches tabs by the ordinal of MainTab.PROFILE, so it relies on that enum's order
        // matching the bottom bar.
        activity.layout.bottomBar.setCurrentItem(MainTab.PROFILE.ordinal());
        idle();
        ((ProfileFragment) shown(activity)).getToolbar().getMenu().performIdentifierAction(R.id.action_about, 0);
        idle();
        AboutFragment about = (AboutFragment) shown(activity);
        about.layout.darkModeButton.performClick();
        idle();
        // The label comes from the string resources, so the tap matches whatever text the app
        // shows.
        tap(activity, activity.getString(R.string.dark_mode_enabled));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new process starts with the system's mode; the app's start applies the stored choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        activity.finish();
        forgetPicasso();
        // Running App.onCreate again stands for the next process start; the mode was reset just
        // above, so MODE_NIGHT_YES afterwards can only come from the stored choice.
        App.instance.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The first ad was added long enough ago: the start offers the rating; the user gives these stars. */
    private static MainActivity rateTheApp(int stars) {
        // Sets the first ad's time to now minus 8 × 86,400,000 = 691,200,000 ms. The write uses
        // commit, so it is stored before start() reads it.
        graph().spInteractorProvider.get().prefs.edit()
                .putLong("first_time_ad_inserted", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit();
        MainActivity activity = start();
        assertNotNull(dialog(activity, RatingDialogFragment.class.getName()));
        RatingBar bar = Screens.first(activity, RatingBar.class);
        bar.setRating(stars);
        // The listener is called directly with fromUser true, as a user's touch would report it.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        idle();
        // app_rated is stored for low and high ratings alike, so both rating tests pass through
        // this check.
        assertTrue(graph().spInteractorProvider.get().prefs.getBoolean("app_rated", false));
        return activity;
    }

    @Test
    public void aLowRatingsFeedbackReachesTheBackend() {
        // A stored email gives the feedback mail its sender, which is checked below.
        graph().spInteractorProvider.get().saveUserEntity(new cz.alrenex.bazos.model.user.UserEntity(null, null, new cz.alrenex.bazos.model.domain.Email("fan@example.com"), null));
        MainActivity activity = rateTheApp(2);
        // Two stars lead to the feedback dialog rather than to the store.
        assertNotNull(dialog(activity, RatingFeedbackDialog.class.getName()));
        Screens.first(activity, EditText.class).setText("More photos per ad, please");
        tap(activity, activity.getString(R.string.rate_app_feedback_send));
        // Takes the newest mail, the last in the outbox; an empty outbox makes get(-1) throw.
        BackendServer.Mail mail = server.outbox().get(server.outbox().size() - 1);
        assertEquals("feedback", mail.kind);
        assertEquals("fan@example.com", mail.from);
        assertEquals("More photos per ad, please", mail.message);
    }

    @Test
    public void aHighRatingOpensTheStorePage() {
        // Five stars send the user to the store page instead of the feedback dialog.
        MainActivity activity = rateTheApp(5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details"));
    }

    @Test
    public void aHigherMinimumBuildShowsTheForceUpdateScreenAndBackStaysThere() {
        // A minimum build of 9999 is taken as higher than the app's own, which forces the update
        // screen.
        FirebaseRemoteConfig.publish(RemoteConfigSource.KEY_MINIMAL_BUILD_NUMBER, "9999");
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof ForceUpdateFragment);
        // The bottom bar is hidden, so no other tab can be reached from this screen.
        assertEquals(android.view.View.GONE, activity.layout.bottomBar.getVisibility());
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof ForceUpdateFragment);
        assertTrue(!activity.isFinishing());

        ((ForceUpdateFragment) shown(activity)).layout.btnUpdate.performClick();
        idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://details"));
    }

    @Test
    public void aShakeOpensTheDebugMenu() {
        // The accelerometer is added before start(), so the app finds a sensor to listen on.
        SensorManager sensors = (SensorManager) App.instance.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        MainActivity activity = start();
        // Strong acceleration over more than a quarter of a second, as a shake gives.
        long start = System.nanoTime();
        // Twenty events 20 ms apart span 380 ms. x alternates between +20 and -20 with y and z at
        // 15, a magnitude of about 29.2 m/s², about three times gravity.
        for (int i = 0; i < 20; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {i % 2 == 0 ? 20f : -20f, 15f, 15f})
                    .setTimestamp(start + i * 20_000_000L).build());
        }
        idle();
        // The debug menu is tagged with the simple class name.
        assertNotNull(dialog(activity, DebugMenuDialogFragment.class.getSimpleName()));

        tap(activity, "UI Kit");
        Intent uiKit = shadowOf(activity).getNextStartedActivity();
        assertEquals(UiKitSamplesActivity.class.getName(), uiKit.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from that intent
        // to show that it actually runs.
        UiKitSamplesActivity samples = Robolectric.buildActivity(UiKitSamplesActivity.class, uiKit).setup().get();
        assertTrue(samples.getWindow().getDecorView().isShown());
    }
}
