/*
 * Base presenter for single-choice pickers. Subclasses supply the items through loadItems and an
 * optional title resource for an "all" entry, and this class shows them in the attached ItemsView.
 * The selected key comes from the arguments in initWithBundle and is written back under the same
 * key in onSave. Subclasses compare their items against that key to mark the chosen one. Each time
 * a view is attached, the items are loaded again through RxExtensions.applySchedulers, and the
 * subscription from the previous load is dropped first.
 */
package cz.alrenex.bazos.screens.itemselection;

import android.os.Bundle;

import app.rx.RxExtensions;
import app.bridge.BasePresenter;
import app.bridge.StringResolver;
import app.di.DaggerAppComponent;
import app.itemselection.Item;
import app.itemselection.ItemsView;

import cz.alrenex.bazos.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.itemselection.ViewReadyHandler;
import kotlin.Unit;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemSelectionPresenter extends BasePresenter<ItemsView> {
    public static final int defaultValue = 0;
    /**
     * Key of the chosen item. It is null when nothing is chosen, and the "all" entry is then shown
     * as selected.
     */
    public String selectedItemKey;
    @Inject
    public StringResolver resourceRetriever;
    private Disposable itemsSubscription;

    /**
     * Returns the string resource for an "all" entry placed before the items, or null for a picker
     * that has no such entry.
     */
    public abstract Integer getAllItemsTitleRes();

    public abstract Observable<List<Item>> loadItems();

    /**
     * Uses the same key that initWithBundle reads and onSave writes, so a bundle built here
     * arrives as selectedItemKey.
     */
    public static Bundle createArguments(String selectedItemKey) {
        Bundle bundle = new Bundle();
        bundle.putString("CURRENTLY_SELECTED_ITEM_KEY", selectedItemKey);
        return bundle;
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.initWithBundle(arguments);
        this.selectedItemKey = arguments.getString("CURRENTLY_SELECTED_ITEM_KEY");
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        // resourceRetriever must be set here, before showItems or a subclass's loadItems reads it.
        this.resourceRetriever = new StringResolver(daggerAppComponent.applicationProvider.get());
        super.onCreate(bundle);
    }

    @Override
    public void onSave(Bundle bundle) {
        super.onSave(bundle);
        if (bundle != null) {
            bundle.putString("CURRENTLY_SELECTED_ITEM_KEY", this.selectedItemKey);
        }
    }

    @Override
    public void onTakeView(ItemsView view) {
        final ItemsView itemsView = (ItemsView) view;
        Intrinsics.checkNotNullParameter(itemsView, "view");
        super.onTakeView(itemsView);
        // This subscription goes into the presenter's disposables; the one made for a previous
        // view is disposed and taken out of them first.
        if (this.itemsSubscription != null) {
            remove(this.itemsSubscription);
        }
        // Each emitted list goes to showItems with the view captured at this attach, so a stream
        // that emits more than once redraws that view each time; a failure goes to handleError.
        Disposable subscribe = RxExtensions.applySchedulers(loadItems()).subscribe(items -> showItems(itemsView, items), this::handleError);
        Intrinsics.checkNotNullExpressionValue(subscribe, "fetchGroups()\n          …eded()) }, ::handleError)");
        this.itemsSubscription = subscribe;
        addToDisposables(subscribe);
    }

    /**
     * The items with the "all" entry first, when the picker has one; it is the selected one when
     * nothing else is.
     */
    private void showItems(ItemsView view, List<Item> items) {
        List<Item> list = new ArrayList<>();
        Integer allItemName = getAllItemsTitleRes();
        if (allItemName != null) {
            // Example: with selectedItemKey null, the "all" entry is created with its selected
            // flag true; with any key set, it is false, and a subclass item may be marked instead.
            list.add(new Item("ALL_ITEMS_ID", resourceRetriever.getString(allItemName), selectedItemKey == null));
        }
        list.addAll(items);
        view.showItems(list);
    }

    /**
     * The progress stops and the error is reported.
     */
    private void handleError(Throwable throwable) {
        onViewReady(error -> Unit.INSTANCE, ViewReadyHandler.INSTANCE);
        baseHandleOfErrors(throwable);
    }
}
