package app.ui

import android.os.Handler
import android.os.Looper

/**
 * One handler on the main looper, for work that must run on the UI thread.
 */
object MainThreadHandler {
    val handler = Handler(Looper.getMainLooper())
}
