/*
 * Turns a LoadState of sections into list models. While the state is Idle it shows twenty
 * placeholders; otherwise it shows one item per section in the state's data. Each item gets the
 * click callback and the inChristmasSeason flag passed to the constructor.
 */
package cz.alrenex.bazos.screens.sections.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import app.sections.SectionItemModelWithBuilder;
import app.sections.SectionItemPlaceholderModelWithBuilder;
import app.state.LoadState;

import cz.alrenex.bazos.model.domain.Section;


import java.util.List;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsEpoxyController extends TypedEpoxyController<LoadState<? extends List<Section>>> {

    private final Function1<Section, Unit> onItemClick;
    private final boolean inChristmasSeason;

    public SectionsEpoxyController(Function1<Section, Unit> onItemClick, boolean inChristmasSeason) {
        this.onItemClick = onItemClick;
        this.inChristmasSeason = inChristmasSeason;
    }

    @Override
    public void buildModels(LoadState<? extends List<Section>> data) {
        // Idle yields placeholders with ids "section_item_1" to "section_item_20", and the method
        // returns before reading any data.
        if (data instanceof LoadState.Idle) {
            for (int i = 1; i <= 20; i++) {
                SectionItemPlaceholderModelWithBuilder placeholder = new SectionItemPlaceholderModelWithBuilder();
                placeholder.id(Intrinsics.stringPlus("section_item_", i));
                add(placeholder);
            }

            return;
        }

        // Every non-Idle state is rendered from getData; when that is null, no models are added.
        List<Section> sections = (List<Section>) data.getData();

        if (sections != null) {
            for (Section section : sections) {
                SectionItemModelWithBuilder model = new SectionItemModelWithBuilder(section, inChristmasSeason, onItemClick);
                // For example, a section whose id is 5 gets the id "section_cell_5".
                model.id(Intrinsics.stringPlus("section_cell_", section.id));
                add(model);
            }
        }
    }
}
