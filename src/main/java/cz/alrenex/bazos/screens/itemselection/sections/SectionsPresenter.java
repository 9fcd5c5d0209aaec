/*
 * Picker of sections. The sections come from the SectionRepository's observeSections stream, are
 * kept in the sections field, and become items keyed by section id, with an "all sections" entry
 * before them. Each emission of that stream reaches the base class's subscription, so the shown
 * list is rebuilt whenever the repository emits. The repository is filled in onCreate along with
 * the base dependencies.
 */
package cz.alrenex.bazos.screens.itemselection.sections;

import android.os.Bundle;

import app.actions.SectionRepository;
import app.di.DaggerAppComponent;
import app.itemselection.Item;
import app.bridge.StringResolver;


import cz.alrenex.bazos.App;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsPresenter extends ItemSelectionPresenter {
    public static final int defaultValue3 = 0;
    @Inject
    public SectionRepository sectionsRepository;
    public List<Section> sections;

    /**
     * Carries only the chosen section key; this class reads no further arguments.
     */
    public static final Bundle createArguments(String selectedItemKey) {
        return ItemSelectionPresenter.createArguments(selectedItemKey);
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        this.resourceRetriever = new StringResolver(daggerAppComponent.applicationProvider.get());
        // Set before super.onCreate and before any view is attached, since loadItems throws when
        // it is null.
        this.sectionsRepository = daggerAppComponent.sectionRepositoryProvider.get();
        super.onCreate(bundle);
    }

    @Override
    public Observable<List<Item>> loadItems() {
        SectionRepository sectionRepository = this.sectionsRepository;
        if (sectionRepository != null) {
            Observable<List<Item>> map = sectionRepository.observeSections().doOnNext(list -> this.sections = list).map(this::mapToGroups);
            Intrinsics.checkNotNullExpressionValue(map, "sectionsRepository.getAl….map { it.mapToGroups() }");
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sectionsRepository");
        throw null;
    }

    @Override
    public Integer getAllItemsTitleRes() {
        return Integer.valueOf(R.string.filters_all_sections);
    }

    /**
     * One item per section, keyed by the section id; the selected one is the section id that was
     * passed in.
     */
    private List<Item> mapToGroups(List<Section> sections) {
        // Example: a section whose id value equals the selected key is marked; with a null key
        // none is marked, and only the "all" entry is selected.
        List<Item> items = new java.util.ArrayList<>(sections.size());
        for (Section section : sections) {
            String id = section.id.idValue;
            items.add(new Item(id, section.title, Intrinsics.areEqual(id, this.selectedItemKey)));
        }
        return items;
    }
}
