/*
 * Builds the argument bundle that carries an Ad under the key "ad". onCreate only fills
 * spInteractor and apiInteractorProvider from the app component before the base onCreate runs.
 */
package cz.alrenex.bazos.screens.top;

import android.os.Bundle;

import app.bridge.BasePresenter;
import app.view.LoginView;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.Ad;

import app.di.DaggerAppComponent;


import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class TopAdPagerPresenter extends BasePresenter<LoginView> {

    /**
     * Whoever reads these arguments must use the same key "ad" to get the ad back.
     */
    public static final Bundle createArguments(Ad ad) {
        return BundleKt.bundleOf(
            new Pair<>("ad", ad));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        super.onCreate(savedInstanceState);
    }
}
