/*
 * Runs the favorite-ad sync as a WorkManager job. It fetches the repository from the app's Dagger
 * component and starts the sync. A successful sync becomes a success result, and any error becomes
 * a failure result instead of propagating.
 */
package cz.alrenex.bazos.model.sync;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import cz.alrenex.bazos.App;

import app.di.DaggerAppComponent;

import io.reactivex.Single;

import javax.inject.Inject;

import repository.FavoriteAdRepository;

@SuppressLint("RestrictedApi")
public final class FavoriteAdSyncWorker extends RxWorker {

    @Inject
    public FavoriteAdRepository favoriteAdRepository;

    public FavoriteAdSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Looked up from the component's provider each time work is created, so the field is set
        // before syncFavorites is called.
        favoriteAdRepository = ((DaggerAppComponent) App.getAppComponent()).favoriteAdRepositoryProvider.get();
        // The emitted value is ignored, and any emission maps to Success. onErrorReturn turns an
        // error into failure, so the Single never errors and WorkManager does not schedule a retry
        // for it.
        return favoriteAdRepository.syncFavorites()
                .<ListenableWorker.Result>map(result -> new ListenableWorker.Result.Success())
                .onErrorReturn(error -> ListenableWorker.Result.failure());
    }
}
