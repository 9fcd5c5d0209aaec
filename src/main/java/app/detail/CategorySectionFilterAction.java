/*
 * Applies filters that combine the section given at call time, the category of the presenter's
 * current ad and the transaction type captured at construction, with every other Filters field
 * null. The ad is read when invoked, so a change to presenter.ad between construction and call
 * changes the category used. The first argument is the view that receives applyFilters.
 */
package app.detail;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategorySectionFilterAction extends Lambda implements Function2 {
    public final AdDetailPresenter presenter;
    public final TransactionType transactionType;

    public CategorySectionFilterAction(AdDetailPresenter adDetailPresenter, TransactionType transactionType) {
        super(2);
        this.presenter = adDetailPresenter;
        this.transactionType = transactionType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Section section = (Section) obj2;
        Ad ad = this.presenter.ad;
        adDetailView.applyFilters(new Filters(null, section, ad.getCategory(), this.transactionType, null, null, null, null, null, null, null, null, null, null, 16369));
        return Unit.INSTANCE;
    }
}
