/*
 * Static helpers for view code: padding and background setters, small RxJava wrappers and a hash
 * map sizing rule. Each padding setter changes only the named sides and copies the others from the
 * view's current padding. Some methods, such as setPaddingTop and setBackgroundColorResource, just
 * delegate to another method here.
 */
package ec;

import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

/**
 * View setters and Rx helpers of the app, merged under one name.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void setHorizontalPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setVerticalPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, int padding) {
        setTopPadding(view, padding);
    }

    public static void setBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setPaddingStart(View view, int padding) {
        // Start and end follow the layout direction, so in a right-to-left layout start is the
        // right side, unlike the left/right setters above.
        view.setPaddingRelative(padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, int padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        // The color is resolved through the view's context, so theme-dependent colors follow that
        // context.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setBackgroundColorResource(View view, int colorRes) {
        setBackgroundColorRes(view, colorRes);
    }

    public static void setBackgroundRes(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    public static <T> Single<T> subscribeOnIo(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> observeOnMain(Single<T> single) {
        // Callbacks run on the Android main thread, while subscribeOnIo only moves where the
        // subscription work runs.
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> toObservable(Single<T> single) {
        return single.toObservable();
    }

    /**
     * Rethrows errors no stream may swallow (VirtualMachineError, ThreadDeath, LinkageError).
     */
    public static void throwIfFatal(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }

    /**
     * The initial capacity of a hash map or set that holds expectedSize entries without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        // Small sizes get one spare slot, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the 0.75 load factor and adds one so the count stays under the resize
            // threshold: 12 gives 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 upward the capacity is capped at the largest int.
        return Integer.MAX_VALUE;
    }
}
