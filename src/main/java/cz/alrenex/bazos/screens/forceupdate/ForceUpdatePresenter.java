/*
 * Presenter that sends each update click from its view to the view's openStore. On creation it
 * fills the base presenter's dependencies from the app's Dagger component. Each time a view is
 * attached it subscribes to that view's clicks, which pass through bindToView() first.
 */
package cz.alrenex.bazos.screens.forceupdate;

import android.os.Bundle;

import app.bridge.BasePresenter;
import app.di.DaggerAppComponent;
import app.forceupdate.ForceUpdateView;
import cz.alrenex.bazos.App;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdatePresenter extends BasePresenter<ForceUpdateView> {
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // The base presenter picks the country's API client, so its dependencies are set first.
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        super.onCreate(bundle);
    }

    @Override
    public void onTakeView(ForceUpdateView view) {
        ForceUpdateView forceUpdateView = (ForceUpdateView) view;
        // The null check runs before super.onTakeView, so a null view throws before the base class
        // receives it.
        Intrinsics.checkNotNullParameter(forceUpdateView, "view");
        super.onTakeView(forceUpdateView);
        forceUpdateView.getUpdateClicks().compose(bindToView()).subscribe(click -> forceUpdateView.openStore());
    }
}
