package adtype;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.adtype.FragmentIntentsKt;
import cz.alrenex.bazos.model.domain.Url;

/**
 * Shares a link as plain text through any app the user picks.
 */
public final class Sharing {

    private Sharing() {
    }

    public static void share(Fragment fragment, Url link) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link.value);
        sendIntent.setType("text/plain");
        FragmentIntentsKt.startActivityOrFallback(fragment, Intent.createChooser(sendIntent, null));
    }
}
