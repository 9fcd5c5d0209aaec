/*
 * Implements one RxJava Consumer that pushes a single part of the presenter's AgentViewModel into
 * an AddAgentView whenever it receives an item. The item itself is ignored. actionIndex picks the
 * update: 0 to 2 open the section, category or real-estate selectors, 3 sets notification
 * frequency, 4 sets the section id, and 5 sets the price range. Any other value sets section and
 * category together. The view model is read at the moment accept runs, so each event sees the
 * current state.
 */
package app.screens.addagent;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.agent.add.AgentViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class AddAgentViewCallback implements Consumer {

    public final AddAgentView view;

    public final AddAgentPresenter presenter;

    // Selects which view update accept() performs
    public final int actionIndex;

    /**
     * This constructor fixes actionIndex at 6, which reaches the default branch and so pushes
     * section and category together.
     */
    public AddAgentViewCallback(AddAgentPresenter presenter, AddAgentView view) {
        this.actionIndex = 6;
        this.presenter = presenter;
        this.view = view;
    }

    public AddAgentViewCallback(AddAgentView view, AddAgentPresenter addAgentPresenter, final int i) {
        this.actionIndex = i;
        this.view = view;
        this.presenter = addAgentPresenter;
    }

    @Override
    public final void accept(Object o) {
        // Shared null default for the id string that branches 4 and the default branch pass on
        // when a lookup fails.
        String str = null;
        switch (actionIndex) {
            case 0: {
                AddAgentView addAgentView = view;
                AddAgentPresenter addAgentPresenter = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter, "this$0");
                addAgentView.showSectionSelector(addAgentPresenter.viewModel);
                return;
            }

            case 1: {
                AddAgentView addAgentView2 = view;
                AddAgentPresenter addAgentPresenter2 = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView2, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter2, "this$0");
                addAgentView2.showCategorySelector(addAgentPresenter2.viewModel);
                return;
            }

            case 2: {
                AddAgentView addAgentView3 = view;
                AddAgentPresenter addAgentPresenter3 = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView3, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter3, "this$0");
                addAgentView3.showRealEstateTypeSelector(addAgentPresenter3.viewModel);
                return;
            }

            case 3: {
                AddAgentView addAgentView4 = view;
                AddAgentPresenter addAgentPresenter4 = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView4, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter4, "this$0");
                // Passes the frequency as stored, which may be null if none has been chosen.
                addAgentView4.setNotificationFrequency(addAgentPresenter4.viewModel.notificationFrequency);
                return;
            }

            case 4: {
                AddAgentView addAgentView5 = view;
                AddAgentPresenter addAgentPresenter5 = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView5, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter5, "this$0");
                // Walks section, then id, then idValue, stopping at the first null. With no
                // section chosen, setSectionId receives null.
                Section section = addAgentPresenter5.viewModel.section;
                if (section != null) {
                    SectionId sectionId = section.id;
                    if (sectionId != null) {
                        str = sectionId.idValue;
                    }
                }
                addAgentView5.setSectionId(str);
                return;
            }

            case 5: {
                AddAgentView addAgentView6 = view;
                AddAgentPresenter addAgentPresenter6 = presenter;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentView6, "$view");
                Intrinsics.checkNotNullParameter(addAgentPresenter6, "this$0");
                AgentViewModel agentViewModel = addAgentPresenter6.viewModel;
                // Either bound may be null and is passed through unchanged.
                addAgentView6.setPriceRange(agentViewModel.priceFrom, agentViewModel.priceTo);
                return;
            }

            // Calls setSectionAndCategory only when a section id value exists, and otherwise does
            // nothing at all. The category id is optional: with a section but no category, it is
            // called with the section id and null.
            default:
                AddAgentPresenter addAgentPresenter7 = presenter;
                AddAgentView addAgentView7 = view;
                int initialValue = AddAgentPresenter.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addAgentPresenter7, "this$0");
                Intrinsics.checkNotNullParameter(addAgentView7, "$view");
                AgentViewModel agentViewModel2 = addAgentPresenter7.viewModel;
                Section section2 = agentViewModel2.section;
                if (section2 != null) {
                    SectionId sectionId2 = section2.id;
                    if (sectionId2 != null) {
                        final String str2 = sectionId2.idValue;
                        if (str2 != null) {
                            Category category = agentViewModel2.category;
                            if (category != null) {
                                str = category.getId();
                            }
                            addAgentView7.setSectionAndCategory(str2, str);
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
