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
        // The process-wide snackbar queue would keep this test's message as the one on screen, and
        // a later test's message would wait for it to go.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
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

    /**
     * Runs what the main thread has queued until the app is quiet: at least ~0.6 s, then until
     * nothing is due on the main thread and none of the app's worker threads (RxJava, OkHttp,
     * Picasso, Room) nor the stand-in is running, for a few checks in a row; 10 s at most.
     */
    protected static void idle() {
        long end = System.currentTimeMillis() + 10_000;
        for (int i = 0, quiet = 0; (i < 30 || quiet < 5) && System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = busy() ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if (t.getState() == Thread.State.RUNNABLE && (name.startsWith("Rx") || name.startsWith("OkHttp")
                    || name.startsWith("Picasso") || name.startsWith("arch_disk_io") || name.equals("backend"))) {
                return true;
            }
        }
        return false;
    }

    /** What look finds, once the app has shown it: looks again as the app goes on, up to 10 s; null if never. */
    static <T> T await(java.util.function.Supplier<T> look) {
        long end = System.currentTimeMillis() + 10_000;
        T found = look.get();
        while (found == null && System.currentTimeMillis() < end) {
            idle();
            found = look.get();
        }
        return found;
    }

    protected static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
