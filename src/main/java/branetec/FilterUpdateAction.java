package branetec;

import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter;

import rd.p_2;

import sd.i_2;
import sd.k_2;

/**
 * Runs when the view is ready and passes the presenter's filters, read at call time rather than at
 * construction, to the view. The second argument is not used.
 */
public final class FilterUpdateAction extends k_2 implements p_2 {
    public final BraneTecPresenter presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        BraneTecView braneTecView = (BraneTecView) obj;
        i_2.e(braneTecView, "$this$onViewReady");
        i_2.e((BraneTecView) obj2, "it");
        braneTecView.setFilters(this.presenter.filters);
        return id.i_2.a;
    }

    public FilterUpdateAction(BraneTecPresenter braneTecPresenter) {
        super(2);
        this.presenter = braneTecPresenter;
    }
}
