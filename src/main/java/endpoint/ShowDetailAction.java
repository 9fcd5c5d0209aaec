/*
 * A stateless two-argument callback shared through INSTANCE. It casts both arguments to
 * EndpointView, null-checks them, calls openDetail on the first one (the receiver) and returns
 * Unit.
 */
package endpoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDetailAction extends Lambda implements Function2 {
    public static final ShowDetailAction INSTANCE = new ShowDetailAction();

    public ShowDetailAction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        EndpointView endpointView = (EndpointView) obj;
        EndpointView endpointView2 = (EndpointView) obj2;
        Intrinsics.checkNotNullParameter(endpointView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(endpointView2, "it");
        endpointView.openDetail();
        return Unit.INSTANCE;
    }
}
