package app.detail;

import app.common2.ErrorReporter;

public final class ErrorLogAction extends sd.k_2 implements rd.p_2 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Throwable th = (Throwable) obj2;
        // Reports the error without changing anything on the view.
        ErrorReporter.reportError(th);
        return id.i_2.a;
    }

    public ErrorLogAction() {
        super(2);
    }
}
