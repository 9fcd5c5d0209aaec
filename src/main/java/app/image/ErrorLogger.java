/*
 * Function1 that hands any Throwable to ErrorReporter.reportError; the singleton INSTANCE is
 * stateless.
 */
package app.image;

import app.common2.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object param1) {
        this.invoke((Throwable)param1);
        return Unit.INSTANCE;
    }

    /**
     * A null throwable fails the parameter check and is never reported.
     */
    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorReporter.reportError(it);
    }
}
