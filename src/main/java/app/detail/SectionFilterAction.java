/*
 * Applies filters that contain only the section passed in; category, transaction type and every
 * other field stay null. The final integer goes unchanged to Filters, and the stateless INSTANCE
 * is reused for every call.
 */
package app.detail;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.domain.Section;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionFilterAction extends Lambda implements Function2 {
    public static final SectionFilterAction INSTANCE = new SectionFilterAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Section section = (Section) obj2;
        adDetailView.applyFilters(new Filters(null, section, null, null, null, null, null, null, null, null, null, null, null, null, 16381));
        return Unit.INSTANCE;
    }

    public SectionFilterAction() {
        super(2);
    }
}
