package cz.alrenex.bazos;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;
import cz.alrenex.bazos.screens.main.MainActivity;
import endpoint.EndpointDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's launcher (the README's "Run the app"), not a test: it does the host's part
 * only. It starts the backend stand-in, creates the app and launches MainActivity under
 * Robolectric as the launcher would, answers the first start's country dialog, and writes what
 * the screen shows to target/start/ (a PNG and the visible texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer server;

    /** Before the app is created, so its API clients are built for the stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("cz.alrenex.bazos.apiUrl", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            settle();
            File out = new File("target/start");
            out.mkdirs();
            EndpointDialogFragment dialog = (EndpointDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(EndpointDialogFragment.class.getName());
            if (dialog != null) {
                View dialogView = dialog.getDialog().getWindow().getDecorView();
                write(dialogView, new File(out, "country-dialog"));
                dialog.countryGroup.check(R.id.radio_endpoint_cz);
                ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                settle();
            }
            write(activity.getWindow().getDecorView(), new File(out, "home"));
            System.out.println("The app's screens are in " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets the main thread run what it has queued, as the user's pauses would. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void write(View root, File base) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        java.nio.file.Files.write(new File(base.getPath() + ".txt").toPath(), texts);
        System.out.println(base.getName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
