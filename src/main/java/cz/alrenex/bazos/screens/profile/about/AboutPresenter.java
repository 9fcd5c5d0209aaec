/*
 * Presenter for an about screen. On creation it takes the app's dependencies from the Dagger
 * component, including the application and a ThemeManager that serves as the DarkModeHandler. When
 * a view is attached, it shows a fixed version text and subscribes each of five click streams to
 * its own AboutConsumer. Every consumer gets this same presenter, so the index from 0 to 4 is the
 * only thing that tells them apart.
 */
package cz.alrenex.bazos.screens.profile.about;

import android.app.Application;
import android.os.Bundle;

import app.about.AboutConsumer;
import app.about.AboutView;
import app.bridge.BasePresenter;
import app.common2.DarkModeHandler;
import app.common2.ThemeManager;
import app.di.DaggerAppComponent;

import cz.alrenex.bazos.App;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPresenter extends BasePresenter<AboutView> {
    public static final int defaultValue = 0;
    @Inject
    public Application application;
    @Inject
    public DarkModeHandler storage;

    /**
     * The application context the option texts are read from.
     */
    public final Application getCtx() {
        return application;
    }

    @Override
    public void onCreate(Bundle bundle) {
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = daggerAppComponent.spInteractorProvider.get();
        this.apiInteractorProvider = daggerAppComponent.apiInteractorProviderProvider.get();
        this.application = daggerAppComponent.applicationProvider.get();
        // storage is a ThemeManager built here from the analytics tracker, not an instance taken
        // from the component.
        this.storage = new ThemeManager(daggerAppComponent.analyticsTrackerProvider.get());
        super.onCreate(bundle);
    }

    @Override
    public void onTakeView(AboutView view) {
        AboutView aboutView = (AboutView) view;
        Intrinsics.checkNotNullParameter(aboutView, "view");
        super.onTakeView(aboutView);
        // The version text is a fixed string, not read from the installed package at runtime.
        aboutView.setAppVersion("2.13.0 (3669)");
        // The indexes follow the order dark mode, help, contact, terms and privacy policy;
        // changing an index changes which click a consumer is treated as.
        aboutView.darkModeClicks().compose(bindToView()).subscribe(new AboutConsumer(this, 0));
        aboutView.helpClicks().compose(bindToView()).subscribe(new AboutConsumer(this, 1));
        aboutView.contactClicks().compose(bindToView()).subscribe(new AboutConsumer(this, 2));
        aboutView.termsClicks().compose(bindToView()).subscribe(new AboutConsumer(this, 3));
        aboutView.privacyPolicyClicks().compose(bindToView()).subscribe(new AboutConsumer(this, 4));
    }
}
