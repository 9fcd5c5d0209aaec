/*
 * Drives the screen shown after an ad is added. The Ad comes in through the arguments under "ad"
 * and is written back under the same key on save. onCreate fills its dependencies from the app
 * component and listens on the bus for DefaultStateOne events. withAd sends a request to mark the
 * ad as not featured and runs AdAddedCallback in mode 1 on success. The result then goes through
 * DeliveryHandler to the caller's function, and errors go to ErrorHandler. Because withAd reads
 * the ad, it only does work after initWithBundle has set one.
 */
package cz.alrenex.bazos.screens.added;

import android.os.Bundle;

import app.bus.EventBus;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.Ad;

import app.remote.ApiInteractor;


import javax.inject.Inject;


import app.dallanix.AdAddedCallback;
import app.dallanix.AdAddedView;

import app.di.DaggerAppComponent;



import app.bridge.BasePresenter;

import app.rx.RxExtensions;

import app.defaults.DefaultStateOne;



import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import app.delivery.Delivery;

public final class AdAddedPresenter extends BasePresenter<AdAddedView> {
    public static final int DEFAULT_ID = 0;
    public Ad ad;
    @Inject
    public EventBus bus;

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        super.initWithBundle(arguments);
        // If the arguments have no "ad", this stays null; createAdObservable then returns null and
        // withAd subscribes to nothing.
        this.ad = (Ad) arguments.getParcelable("ad");
    }

    @Override
    public void onCreate(Bundle state) {
        // The fields come straight from the component's providers, and all of them are assigned
        // before super.onCreate runs.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        bus = component.eventBusProvider.get();
        super.onCreate(state);
        EventBus eventBus = this.bus;
        // bus was just read from the provider, so the throwing branch below is reached only when
        // that provider returns null.
        if (eventBus != null) {
            Observable<DefaultStateOne> events = eventBus.subject.ofType(DefaultStateOne.class);
            Intrinsics.checkNotNullExpressionValue(events, "bus.ofType(E::class.java)");
            // Each DefaultStateOne event runs AdAddedCallback in mode 0. An error is printed, and
            // under RxJava rules it also ends this subscription.
            Disposable disposable = events.subscribe(new AdAddedCallback(this, 0), Throwable::printStackTrace);
            Intrinsics.checkNotNullExpressionValue(disposable, "bus.observe<ReloadAdAdde…ackTrace()\n            })");
            addToDisposables(disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bus");
        throw null;
    }

    @Override
    public void onSave(Bundle outState) {
        // A null outState is skipped, but the superclass is still called.
        if (outState != null) {
            outState.putParcelable("ad", this.ad);
        }
        super.onSave(outState);
    }

    /**
     * Each call starts a new request and adds a new subscription to the disposables. A view-less
     * delivery of the Ad ends up in the given function through DeliveryHandler.
     */
    public final void withAd(Function1<? super Ad, Unit> function1) {
        Observable<Delivery<AdAddedView, Ad>> createAdObservable = createAdObservable();
        if (createAdObservable != null) {
            addToDisposables(subscribeDelivery(createAdObservable, new DeliveryHandler(function1), ErrorHandler.INSTANCE));
        }
    }

    public final Observable<Delivery<AdAddedView, Ad>> createAdObservable() {
        Ad ad2 = this.ad;
        Observable<Delivery<AdAddedView, Ad>> observable;
        if (ad2 == null) {
            observable = null;
        } else {
            // The ad is sent to setAdFeatured with its id, FALSE and null. The Single gets the
            // shared schedulers and the general error handling for ConfirmPhoneSource.GENERAL, and
            // the predicate passed there returns false for every error.
            Single<Ad> adSingle = RxExtensions.applySchedulers(getApiInteractor().setAdFeatured(ad2.getId(), Boolean.FALSE, null)).compose(wrapWithGeneralErrorHandling(ConfirmPhoneSource.GENERAL, error -> false));
            AdAddedCallback callback = new AdAddedCallback(this, 1);
            // doOnSuccess sits before toObservable, so the mode-1 callback runs on every
            // successful response before deliverFirst hands the Ad on.
            observable = adSingle.doOnSuccess(callback).toObservable().compose(deliverFirst());

        }
        return observable;
    }
}
