package app.ui

import android.content.Context

/**
 * Runs the action with the context as its receiver when the handler gets to it.
 */
class PostRunnable(private val context: Context, private val action: (Context) -> Any?) : Runnable {
    override fun run() {
        action(context)
    }
}
