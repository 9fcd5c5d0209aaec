/*
 * Builds the text that the add-ad view receives through setCountry from the presenter's query and
 * a tag list. It is invoked with two AddAdView arguments; both are null-checked, but only the
 * second one receives the text.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdTitleUpdater extends Lambda implements Function2 {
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
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(v, "it");
        // A non-empty query gets a trailing space as a separator. For example, query "cars" with
        // tags ["red","used"] gives "cars red used", while an empty query gives "red used".
        String category = presenter.query.isEmpty() ? "" : presenter.query + " ";
        // A limit of -1 means the join is never truncated, so the "..." marker is never appended.
        String tags = CollectionsKt.joinToString(this.tags, " ", "", "", -1, "...", null);
        v.setCountry(category + tags);
        return Unit.INSTANCE;
    }
}
