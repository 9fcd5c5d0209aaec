/*
 * Callable that builds, on each call, the RxJava request for one of two actions on the detail
 * presenter's ad, using the presenter's API interactor and password. Kind 0 marks the ad as
 * featured and maps the result through AdDetailFunction of kind 2. Any other kind changes the ad's
 * visibility. Both results are wrapped with subscribeOnIo and then observeOnMain from
 * ViewExtensions.
 */
package app.detail;

import app.remote.ApiInteractor;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import ec.ViewExtensions;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PresenterCallable implements Callable {
    public final int kind;
    public final AdDetailPresenter presenter;

    public PresenterCallable(AdDetailPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AdDetailPresenter adDetailPresenter = presenter;
                ApiInteractor apiInteractor = adDetailPresenter.getApiInteractor();
                Ad ad = adDetailPresenter.ad;
                // The ad is read when call runs. If the presenter has no ad yet, this throws an
                // uninitialized property error instead of returning a request.
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad");
                    throw null;
                }
                Single adVisibilityResult = apiInteractor.setAdFeatured(ad.adId, Boolean.TRUE, adDetailPresenter.getPassword());
                AdDetailFunction uiScheduler = new AdDetailFunction(adDetailPresenter, 2);
                Objects.requireNonNull(adVisibilityResult);
                // The map is applied before the scheduler wrappers, so AdDetailFunction runs as
                // part of the wrapped chain.
                return ViewExtensions.observeOnMain(ViewExtensions.subscribeOnIo(adVisibilityResult.map(uiScheduler)));
            }
            default: {
                AdDetailPresenter adDetailPresenter = presenter;
                ApiInteractor apiInteractor = adDetailPresenter.getApiInteractor();
                Ad ad = adDetailPresenter.ad;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ad");
                    throw null;
                }
                // The visibility result is returned without any mapping, and uses the same ad id
                // and password as the featured branch.
                return ViewExtensions.observeOnMain(ViewExtensions.subscribeOnIo(
                    apiInteractor.setAdVisibility(ad.adId, adDetailPresenter.getPassword())
                ));
            }
        }
    }
}
