/*
 * Loads sections through SectionRepository and passes its filtered state stream to
 * SectionsStateConsumer. onCreate takes dependencies from the app component, starts a non-forced
 * refresh and subscribes once. onTakeView subscribes again for each attached view. observeSections
 * disposes the previous state subscription before creating a new one, so at most one subscription
 * it made is live. refreshSections starts a forced fetch.
 */
package cz.alrenex.bazos.screens.sections;

import android.os.Bundle;

import app.actions.SectionRepository;
import app.bridge.BasePresenter;
import app.consumers.SectionsStateConsumer;
import app.rx.RxExtensions;
import app.filters.DefaultSectionsFilter;
import app.state.LoadState;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.Section;

import app.di.DaggerAppComponent;



import java.util.List;

import javax.inject.Inject;

import sections.SectionsView;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class SectionsPresenter extends BasePresenter<SectionsView> {

    public LoadState.ErrorWithData<? extends List<Section>> sectionsState;

    public static final int ZERO = 0;

    @Inject
    public SectionRepository sectionsRepository;
    /**
     * Holds the current state subscription so that observeSections can dispose it before
     * subscribing again.
     */
    public Disposable sectionsDisposable;

    public final SectionRepository getSectionsRepository() {
        return sectionsRepository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        sectionsRepository = component.sectionRepositoryProvider.get();
        super.onCreate(savedInstanceState);

        // Unlike refreshSections, this passes false, so the fetch here is not forced.
        addToDisposables(
                RxExtensions.applySchedulers(getSectionsRepository().refresh(false)).subscribe()

        );
        
        // Subscribes before any view is attached.
        observeSections();
    }

    // ------------------------------------------------------
    // View layer
    // ------------------------------------------------------
    @Override
    public void onTakeView(SectionsView view) {
        super.onTakeView(view);
        // Each attached view gets a fresh subscription; the old one is disposed inside
        // observeSections.
        observeSections();
    }

    public final void observeSections() {
        if (sectionsDisposable != null) {
            sectionsDisposable.dispose();
        }
        SectionRepository repository = getSectionsRepository();
        // The repository's BehaviorSubject replays its latest state to each new subscriber, so
        // every resubscription delivers the current state at once; hide() exposes it as a plain
        // Observable.
        Observable<LoadState<? extends List<Section>>> stateObservable = ((BehaviorSubject) repository.stateHolder.subject).hide();
        // States pass through DefaultSectionsFilter, and distinctUntilChanged drops a state equal
        // to the one just before it.
        Observable<LoadState<? extends List<Section>>> observePromotedSections = stateObservable
                .filter(new DefaultSectionsFilter(repository))
                .distinctUntilChanged();

        // The Disposable returned by addToDisposables is kept so the next call can dispose it.
        sectionsDisposable = addToDisposables(
                RxExtensions.applySchedulers(observePromotedSections)
                .subscribe(new SectionsStateConsumer(this))
        );
    }

    /**
     * Pull to refresh: the sections are fetched again even if they were fetched recently.
     */
    public final void refreshSections() {
        // Each call adds one more subscription to the disposables.
        addToDisposables(RxExtensions.applySchedulers(getSectionsRepository().refresh(true)).subscribe());
    }
}
