/*
 * Decides whether saving is enabled on the receiver view. Saving is on only when the section's id
 * value appears in AddAdPresenter.SECTION_IDS and the presenter's mode is not 2. The second view
 * argument is only null-checked.
 */
package app.ad.validation;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionEnabledUpdater extends Lambda implements Function2 {
    public final Section section;
    public final AddAdPresenter presenter;

    public SectionEnabledUpdater(Section section, AddAdPresenter presenter) {
        super(2);
        this.section = section;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        AddAdView $this$onViewReady = (AddAdView) receiver;
        AddAdView v = (AddAdView) view;
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(v, "it");
        // A null section or a null id leaves sectionId null, and contains then matches only if the
        // array itself holds a null entry.
        String sectionId = null;
        if (section != null && section.id != null) {
            sectionId = section.id.idValue;
        }
        boolean supportedSection = ArraysKt.contains(AddAdPresenter.SECTION_IDS,
                sectionId);
        // For example, a listed id with mode 2 gives false, while the same id with mode 0 gives
        // true.
        $this$onViewReady.setSaveEnabled(supportedSection && presenter.mode != 2);
        return Unit.INSTANCE;
    }
}
