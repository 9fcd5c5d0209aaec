/*
 * Pushes the presenter's filters to the view when invoked. The filters are read at invocation time
 * rather than captured at construction, so the latest list is sent.
 */
package branetec;

import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterUpdateAction extends Lambda implements Function2 {
    public final BraneTecPresenter presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        BraneTecView braneTecView = (BraneTecView) obj;
        Intrinsics.checkNotNullParameter(braneTecView, "$this$onViewReady");
        // The second argument must be a non-null BraneTecView, but it is only null-checked.
        Intrinsics.checkNotNullParameter((BraneTecView) obj2, "it");
        braneTecView.setFilters(this.presenter.filters);
        return Unit.INSTANCE;
    }

    public FilterUpdateAction(BraneTecPresenter braneTecPresenter) {
        super(2);
        this.presenter = braneTecPresenter;
    }
}
