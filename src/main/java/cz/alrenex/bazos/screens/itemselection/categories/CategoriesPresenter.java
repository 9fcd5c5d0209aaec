/*
 * Picker of the categories within one section. The section id comes from the arguments under its
 * own key, and the categories for it are fetched through the base presenter's API client. They are
 * kept in the categories field and turned into items whose selected flag follows the selected key.
 * An "all categories" entry is shown before them, and the section id is written back in onSave
 * next to the base class's selected key.
 */
package cz.alrenex.bazos.screens.itemselection.categories;

import android.os.Bundle;

import app.di.DaggerAppComponent;
import app.rx.RxExtensions;
import app.itemselection.Item;
import app.bridge.StringResolver;
import app.remote.ApiInteractor;


import cz.alrenex.bazos.App;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesPresenter extends ItemSelectionPresenter {
    public static final int defaultValue2 = 0;
    public String sectionId;
    public List<Category> categories;

    /**
     * Builds on the base arguments, so one bundle carries both the chosen category key and the
     * section id.
     */
    public static final Bundle createArgumentsWithSection(String sectionId, String selectedItemKey) {
        Bundle createArguments = ItemSelectionPresenter.createArguments(selectedItemKey);
        createArguments.putString("SECTION_ID_KEY", sectionId);
        return createArguments;
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.initWithBundle(arguments);
        String string = arguments.getString("SECTION_ID_KEY");
        // A missing section id becomes the empty string, so sectionId is always set after
        // initWithBundle and loadItems does not throw; the empty id is then passed to
        // getCategories as it is.
        if (string == null) {
            string = "";
        }
        this.sectionId = string;
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        this.resourceRetriever = new StringResolver(daggerAppComponent.applicationProvider.get());
        super.onCreate(bundle);
    }

    @Override
    public void onSave(Bundle bundle) {
        super.onSave(bundle);
        if (bundle != null) {
            String str = this.sectionId;
            // sectionId is null only if initWithBundle never ran; in that case this throws instead
            // of saving.
            if (str != null) {
                bundle.putString("SECTION_ID_KEY", str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sectionId");
                throw null;
            }
        }
    }

    @Override
    public Observable<List<Item>> loadItems() {
        ApiInteractor apiInteractorProvider = getApiInteractor();
        String str = this.sectionId;
        if (str != null) {
            // The single fetched result becomes a one-emission Observable. doOnNext keeps the raw
            // categories before they are mapped, and the base class applies its schedulers again
            // to the mapped stream.
            Observable<List<Item>> map = RxExtensions.applySchedulers(apiInteractorProvider.getCategories(str)).toObservable().doOnNext(list -> this.categories = list).map(this::mapToGroups);
            Intrinsics.checkNotNullExpressionValue(map, "apiInteractor.getCategor….map { it.mapToGroups() }");
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sectionId");
        throw null;
    }

    @Override
    public Integer getAllItemsTitleRes() {
        return Integer.valueOf(R.string.filters_all_categories);
    }

    /**
     * One item per category, keyed by the category id; the selected one is the category id that
     * was passed in.
     */
    private List<Item> mapToGroups(List<Category> categories) {
        // Example: categories with ids a and b and selected key b give two items, and only the
        // second is marked selected; a null key marks neither of them.
        List<Item> items = new java.util.ArrayList<>(categories.size());
        for (Category category : categories) {
            items.add(new Item(category.getId(), category.getTitle(), Intrinsics.areEqual(category.getId(), this.selectedItemKey)));
        }
        return items;
    }
}
