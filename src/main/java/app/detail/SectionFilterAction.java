package app.detail;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.domain.Section;

public final class SectionFilterAction extends sd.k_2 implements rd.p_2 {
    public static final SectionFilterAction INSTANCE = new SectionFilterAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Section section = (Section) obj2;
        // 16381 clears only the bit worth 2, so the section is applied and every other filter
        // stays at its default.
        adDetailView.applyFilters(new Filters(null, section, null, null, null, null, null, null, null, null, null, null, null, null, 16381));
        return id.i_2.a;
    }

    public SectionFilterAction() {
        super(2);
    }
}
