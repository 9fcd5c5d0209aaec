package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import java.util.List;

public final class AdTitleUpdater extends sd.k_2 implements rd.p_2 {
    public final List<String> tags;
    public final AddAdPresenter presenter;

    public AdTitleUpdater(AddAdPresenter presenter, List<String> tags) {
        super(2);
        this.presenter = presenter;
        this.tags = tags;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        AddAdView $this$onViewReady = (AddAdView) receiver;
        AddAdView v = (AddAdView) view;
        sd.i_2.e($this$onViewReady, "$this$onViewReady");
        sd.i_2.e(v, "it");
        // An empty query adds no prefix. Otherwise a trailing space separates the query from the
        // joined tags, so "bike" becomes "bike ".
        String category = presenter.query.isEmpty() ? "" : presenter.query + " ";
        String tags = jd.h_2.g0(this.tags, " ", null, null, 0, null, null, 62);
        v.setCountry(category + tags);
        return id.i_2.a;
    }
}
