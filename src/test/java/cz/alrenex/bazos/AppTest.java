package cz.alrenex.bazos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import backend.BackendServer;
import com.squareup.picasso.Picasso;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 and the app talks to it; each
 * test starts the app afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("cz.alrenex.bazos.apiUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * App.onCreate installs Picasso's process-wide instance, once per process on a device; each
     * test here creates the app again in the same process, so the instance is dropped after it.
     */
    @After
    public void forgetPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // AppCompat tracks the live activities of the process for night-mode changes; this test's
        // activities end with it.
        Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        Field lock = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegatesLock");
        delegates.setAccessible(true);
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            ((java.util.Collection<?>) delegates.get(null)).clear();
        }
    }

    protected static DaggerAppComponent graph() {
        return (DaggerAppComponent) App.getAppComponent();
    }

    protected static MainActivity startMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Lets the message on screen time out, so that the next one shows at once. */
    protected static void letMessagesTimeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        idle();
    }

    /** Runs what the main thread has queued, giving the stand-in's answers time to arrive. */
    protected static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
