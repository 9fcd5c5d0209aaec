/*
 * Builds Android Handlers, preferring asynchronous ones, and holds a main-looper dispatcher made
 * from such a handler.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Any exception while building it leaves this null instead of failing.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    MainLooperHandler(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

fun createHandler(looper: Looper, asyncPreferred: Boolean): Handler {
    if (asyncPreferred) {
        // Handler.createAsync is public from API 28; older versions fall back to the hidden async constructor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Below API 28 the three-argument constructor is tried; if it is absent, a plain Handler
        // is returned.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
        }
    }
    // Also reached when asyncPreferred is false.
    return Handler(looper)
}
