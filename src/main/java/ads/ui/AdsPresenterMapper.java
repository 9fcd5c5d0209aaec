/*
 * Implements four steps of the presenter's favorite-ads pipeline, and index picks the step. Step 0
 * ignores its input and maps getFavoriteAds through ReplyMapper.wrapAdsPage. Step 1 handles a load
 * failure: it sets loadingMore, schedules ClearLoadingFlagTask, stores the error, and maps the
 * favorites through step 3. Step 2 copies stored favorite states onto matching ads. Step 3 turns a
 * list into a LoadState. Steps 1 and 3 share presenter.lastError: step 1 writes it and step 3
 * reads and clears it.
 */
package ads.ui;

import android.os.Handler;
import android.os.Looper;

import agent.ReplyMapper;
import app.state.FavoriteEntry;
import app.state.LoadState;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;
import functional.n_2;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdsPresenterMapper implements n_2 {
    public final BaseAdsPresenter presenter;
    public final int index;

    public AdsPresenterMapper(BaseAdsPresenter presenter, int index) {
        super();

        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final Object apply(Object value) {
        switch (index) {
            case 0: {
                List adsInDb = (List) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(adsInDb, "it");
                return presenter.getFavoriteAds().map(ReplyMapper.wrapAdsPage);
            }
            case 1: {
                Throwable exception = (Throwable) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(exception, "exception");

                // While loadingMore is true, InfiniteScrollListener starts no new page load, so a
                // failing request is not retried on every scroll. The task posted below clears the
                // flag after 5000 ms.
                presenter.loadingMore = true;
                final int ms = 5000;

                // The main-looper Handler runs the flag reset on the main thread.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new ClearLoadingFlagTask(presenter), (long) ms);

                presenter.lastError = exception;

                // The favorites are still emitted, but through step 3, which turns them into an
                // Error carrying this exception.
                return presenter.getFavoriteAds()
                        .map(new AdsPresenterMapper(presenter, 3));
            }
            case 2: {
                Iterable adsInDb = (List) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(adsInDb, "favoriteAdsInDb");

                List ads = presenter.ads;
                // Positions are found by scanning ads but written into adsFavorite, so both lists
                // must hold the same ads at the same indices.
                List adsFavorite = CollectionsKt.r0(ads);
                // For each stored favorite, find walks ads until an ad has the same adId. For
                // example, with ad ids [7, 9, 4] and a favorite with id 9, find ends at 1. If no
                // ad matches, find becomes -1 and that favorite is skipped. The scan costs
                // favorites times ads.
                for (FavoriteEntry favorite : (Iterable<FavoriteEntry>) adsInDb) {
                    Iterator iterator = ads.iterator();
                    int find = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (((Ad) iterator.next()).adId != favorite.ad.adId) {
                                find++;
                                continue;
                            }
                        } else {
                            find = -1;
                        }
                        if (find != -1) {
                            // The matched ad is replaced by a copy that carries
                            // favorite.favoriteState.
                            Ad newItem = Ad.copy$default((Ad) ads.get(find), 0, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, favorite.favoriteState, false, null, false, 3932159);
                            adsFavorite.set(find, newItem);
                        }
                        break;
                    }
                }

                // The presenter's list is replaced, and the same list is also passed on
                // downstream.
                presenter.setAds(adsFavorite);
                return adsFavorite;
            }
            default: {
                List ads = (List) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(ads, "ads");

                Throwable lastError = presenter.lastError;
                LoadState error;
                if (lastError == null) {
                    error = null;
                } else {
                    error = new LoadState.Error(lastError);
                }
                // If an error is stored, the result is Error(lastError) and the ads are dropped;
                // otherwise it is Loaded(ads).
                LoadState result = error == null ? new LoadState.Loaded<>(ads) : error;

                // Cleared so the next emission reports Loaded unless step 1 stores a new error.
                presenter.lastError = null;
                return result;
            }
        }
    }

}
