package app.adtype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cz.alrenex.bazos.model.domain.Url;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class IntentUtilsKt {

    /**
     * Lets the user share a link through another app
     * @param fragment owning fragment
     * @param link link to share
     */
    public static final void shareLink(Fragment fragment, Url link) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(link, "link");
        // A plain-text ACTION_SEND puts the link in EXTRA_TEXT, which lets the system offer any
        // app that accepts text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link.value);
        sendIntent.setType("text/plain");
        // Flag value 2 selects the default no-op fallback.
        startActivityOrFallback(fragment, sendIntent, null, 2);
    }

    /**
     * Opens play store
     */
    public static final void openPlayStore(Context context) {
        // The market scheme opens only when a store app is installed; otherwise the catch below
        // opens the same listing in a browser.
        Uri uri = Uri.parse("market://details?id=com.example.marketplace");
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(playStoreIntent);
        }
        catch (ActivityNotFoundException e) {
            // No store app handles the intent, open the web page instead
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.marketplace")));
        }
    }

    /**
     * Starts the intent from the fragment and catches ActivityNotFoundException. Only bit 2 of
     * flags is read, and it selects NoOpAction as the default.
     */
    public static void startActivityOrFallback(Fragment fragment, Intent self, Function0 fallback, int flags) {
        NoOpAction defaultFallback = (flags & 2) != 0 ? NoOpAction.INSTANCE : null;
        try {
            fragment.startActivity(self);
        }
        catch (ActivityNotFoundException e) {
            if (defaultFallback == null) {
                fallback.invoke();
            }
        }
    }

    /**
     * Shows the dialog only if no fragment with the given tag is present.
     */
    public static final void showFragmentIfAbsent(DialogFragment dialog,
            FragmentManager manager,
            String tag) {
        if (!(manager.findFragmentByTag(tag) != null)) {
            dialog.show(manager, tag);
        }
    }
}
