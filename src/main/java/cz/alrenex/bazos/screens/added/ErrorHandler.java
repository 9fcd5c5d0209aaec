/*
 * Error branch of the ad-added delivery: it prints every error and reacts to just one case.
 */
package cz.alrenex.bazos.screens.added;

import app.dallanix.AdAddedView;



import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function2 {
    /**
     * Holds no state, so a single shared instance serves every subscription.
     */
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AdAddedView adAddedView = (AdAddedView) obj;
        Throwable th = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(adAddedView, "$this$subscribeDelivery");
        Intrinsics.checkNotNullParameter(th, "error");
        th.printStackTrace();
        // Only an HTTP 410 response hides the progress. Every other error, including other HTTP
        // codes, is printed and leaves the view as it was.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 410) {
            adAddedView.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
