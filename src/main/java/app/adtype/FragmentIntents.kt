package app.adtype

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the intent from the fragment. When no installed app handles it, nothing happens.
 */
fun Fragment.startActivityOrFallback(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // no app for the intent: nothing to open
    }
}
