/*
 * Stops the add-agent screen's progress indicator. It rejects a null in either view argument, then
 * calls hideProgress on the first one and returns Unit.
 */
package app.screens.addagent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function2 {
    public static final HideProgressAction INSTANCE = new HideProgressAction();

    public HideProgressAction() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        Intrinsics.checkNotNullParameter((AddAgentView)obj, "$this$onViewReady");
        Intrinsics.checkNotNullParameter((AddAgentView)obj2, "it");
        ((AddAgentView)obj).hideProgress();
        return Unit.INSTANCE;
    }
}
