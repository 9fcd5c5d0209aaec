/*
 * Reports the throwable given as the second argument to ErrorReporter and leaves the view argument
 * untouched. It holds no state, so the single INSTANCE serves every call.
 */
package app.detail;

import app.common2.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogAction extends Lambda implements Function2 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Throwable th = (Throwable) obj2;
        ErrorReporter.reportError(th);
        return Unit.INSTANCE;
    }

    public ErrorLogAction() {
        super(2);
    }
}
