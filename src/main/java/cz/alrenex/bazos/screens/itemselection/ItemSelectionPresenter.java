package cz.alrenex.bazos.screens.itemselection;

import android.os.Bundle;

import app.actions.ActionConsumer;
import app.bridge.BasePresenter;
import app.bridge.StringResolver;
import app.billing.DispatchingConsumer;
import app.di.DaggerAppComponent;
import app.extensions.ViewExtensions;
import app.itemselection.Item;
import app.itemselection.ItemsView;
import app.modules.AppModule_ResourceRetrieverFactory;

import cz.alrenex.bazos.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the single-choice pickers. Subclasses supply the items and the title resource for the
 * "all" entry. They may return null to show no such entry.
 */
public abstract class ItemSelectionPresenter extends BasePresenter {
    public static final int defaultValue = 0;
    public String selectedItemKey;
    @Inject
    public StringResolver resourceRetriever;

    public abstract Integer getAllItemsTitleRes();

    public abstract Observable<List<Item>> loadItems();

    /**
     * initWithBundle reads this same key and onSave writes it, so the arguments and the saved
     * state share one slot.
     */
    public static final Bundle createArguments(String selectedItemKey) {
        Bundle bundle = new Bundle();
        bundle.putString("CURRENTLY_SELECTED_ITEM_KEY", selectedItemKey);
        return bundle;
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.initWithBundle(arguments);
        // Null when the caller passed no selection.
        this.selectedItemKey = arguments.getString("CURRENTLY_SELECTED_ITEM_KEY");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The fields are filled before super.onCreate, so they are already set when the base setup
        // runs.
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        this.resourceRetriever = AppModule_ResourceRetrieverFactory.resourceRetriever(daggerAppComponent.appModule);
        super.onCreate(bundle);
    }

    @Override
    public void onSave(Bundle bundle) {
        super.onSave(bundle);
        // A null bundle is skipped, so nothing is saved rather than failing.
        if (bundle != null) {
            bundle.putString("CURRENTLY_SELECTED_ITEM_KEY", this.selectedItemKey);
        }
    }

    @Override
    public void onTakeView(Object view) {
        final ItemsView itemsView = (ItemsView) view;
        Intrinsics.checkNotNullParameter(itemsView, "view");
        super.onTakeView(itemsView);
        // This subscription goes into the presenter's disposables instead of being bound to the
        // view.
        Disposable subscribe = ViewExtensions.ignoreLoading(ViewExtensions.applySchedulers(loadItems())).subscribe(new ActionConsumer(itemsView, this), new DispatchingConsumer(this));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fetchGroups()\n          …eded()) }, ::handleError)");
        addToDisposables(subscribe);
    }
}
