package sync;

import app.actions.AdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Plans the upload of locally changed favorites: every refresh() starts one sync of the pending
 * changes in the background. A failed sync leaves the changes pending, so the next refresh (or the
 * sync at app start) sends them again. The repository is taken from a provider because it owns
 * this planner.
 */
public final class FavoriteAdSyncPlanner {
    public final Provider<AdRepository> favoriteAdRepository;

    @Inject
    public FavoriteAdSyncPlanner(Provider<AdRepository> favoriteAdRepository) {
        this.favoriteAdRepository = favoriteAdRepository;
    }

    public final void refresh() {
        favoriteAdRepository.get().syncFavorites()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Timber::e);
    }
}
