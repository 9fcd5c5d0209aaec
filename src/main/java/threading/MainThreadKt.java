package threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the main thread: at once when called there, otherwise posted to its looper.
 */
public final class MainThreadKt {

    private MainThreadKt() {
    }

    public static void runOnMainThread(Function0<Unit> block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(block::invoke);
        }
    }
}
