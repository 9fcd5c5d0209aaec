/*
 * Keeps the sections of the default country, and their load state, for observers. The constructor
 * subscribes once to all stored sections combined with the country stream. It filters them on the
 * io scheduler, caches the result in sections and publishes it as Loaded through stateHolder.
 * refresh fetches two orderings from the remote source, merges them and saves them. It first
 * reports Refreshing or Idle, and reports ErrorWithData on failure. observeSections and
 * observeSection read straight from the stored data.
 */
package app.actions;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;

import app.common2.SchedulerProvider;

import app.holder.StateHolder;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import app.state.LoadState;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public final class SectionRepository {

    /**
     * Receives each filtered list from the constructor's stream. It overwrites the cached list
     * before publishing, so a later refresh error reports the newest sections.
     */
    public final class SectionsSubscriber extends Lambda<Unit> implements Function1<List<Section>, Unit> {
        public SectionsSubscriber() {
            super(1);
        }

        @Override
        public Unit invoke(List<Section> sections) {
            SectionRepository sectionRepository = SectionRepository.this;
            Intrinsics.checkNotNullParameter(sections, "it");
            sectionRepository.sections = sections;
            SectionRepository.this.stateHolder.subject.onNext(new LoadState.Loaded<>(sections));
            return Unit.INSTANCE;
        }
    }

    public final SchedulerProvider rxSchedulers;
    public final ApiInteractor.ApiInteractors sectionStore;
    public final agent.SectionRepository api;
    public final PreferencesStore countryStore;
    public final RatingStateStore refreshGate;
    public final StateHolder<LoadState<List<Section>>> stateHolder;
    /**
     * Starts empty, so a refresh that fails before the first filtered list arrives publishes
     * ErrorWithData with no sections.
     */
    public List<Section> sections;

    public SectionRepository(SchedulerProvider rxSchedulers, ApiInteractor.ApiInteractors sectionStore, agent.SectionRepository api, PreferencesStore countryStore, RatingStateStore refreshGate) {
        this.rxSchedulers = rxSchedulers;
        this.sectionStore = sectionStore;
        this.api = api;
        this.countryStore = countryStore;
        this.refreshGate = refreshGate;
        this.stateHolder = new StateHolder<>();
        this.sections = CollectionsKt.emptyList();

        Flowable<List<Section>> allSections = api.fetchAllSections();
        Objects.requireNonNull(allSections);
        // Keeps the sections of the default country only.
        Observable<List<Section>> combined = Observable.combineLatest(
                allSections.toObservable(),
                countryStore.country,
                (sections, defaultCountry) -> {
                    List<Section> filtered = new ArrayList<>();
                    for (Section section : sections) {
                        // Countries are compared with ==. combineLatest emits nothing until both
                        // sources have produced a value, then reruns this filter whenever either
                        // the section list or the country changes.
                        if (section.id.country == defaultCountry) {
                            filtered.add(section);
                        }
                    }
                    return filtered;
                }
        );
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(\n         …yDefaultCountry\n        )");
        // Moves the upstream subscriptions onto the io scheduler.
        Observable<List<Section>> subscribedOn = combined.subscribeOn(rxSchedulers.getIoScheduler());
        Intrinsics.checkNotNullExpressionValue(subscribedOn, "subscribeOn(rxSchedulers.io)");
        subscribedOn.subscribe(new SectionsSubscriber()::invoke);
    }

    /**
     * When the gate reports suppression and force is false, completes at once and leaves state and
     * the rated flag untouched. Otherwise the rated flag is cleared before anything is emitted.
     */
    public final Completable refresh(boolean force) {
        Object emptyResult;
        boolean isSuppressed = this.refreshGate.isSuppressed();
        // Without suppression a refresh runs either way. With suppression it runs only when force
        // is true.
        if (!isSuppressed || force) {
            this.refreshGate.setRated(false);
            LoadState lastState;
            if (force) {
                // A forced refresh wraps the previous state so observers can keep showing it. When
                // nothing has been published yet, an empty Loaded list is used instead.
                lastState = this.stateHolder.subject.getValue();
                if (lastState == null) {
                    lastState = new LoadState.Loaded<>(CollectionsKt.emptyList());
                }
                this.stateHolder.subject.onNext(new LoadState.Refreshing<>(lastState));
            } else {
                // A non-forced refresh resets observers to Idle instead of showing progress.
                this.stateHolder.subject.onNext(LoadState.Idle.INSTANCE);
            }

            // Combines the API-ordered and alphabetical lists on the io scheduler, marks the
            // refresh time and stores them for the default country. An error is published with the
            // sections loaded earlier, and the returned Completable then completes.
            ApiInteractor api = this.sectionStore.forDefaultCountry();
            // Single.zip waits for both remote calls. If either fails, the whole chain fails and
            // nothing is saved.
            emptyResult = Single.zip(api.getSectionsSortedFromApi(), api.getSections(), SectionRepository::mergeOrders)
                    .subscribeOn(this.rxSchedulers.getIoScheduler())
                    .flatMapCompletable(sections -> {
                        // The rated flag is set only after a successful merge and just before
                        // saving, so a failed fetch leaves it false.
                        this.refreshGate.setRated(true);
                        // The default country is read again here, separately from the read made by
                        // forDefaultCountry above.
                        return this.api.saveSections(this.countryStore.getDefaultCountry(), sections);
                    })
                    .doOnError(error -> this.stateHolder.subject.onNext(new LoadState.ErrorWithData<>(error, this.sections)))
                    .onErrorComplete();

        } else {
            emptyResult = Completable.complete();
        }

        return (Completable) emptyResult;
    }

    public final Observable<List<Section>> observeSections() {
        // The default country is read once per call, so the returned stream stays on that country
        // even if the default later changes.
        Flowable<List<Section>> sectionsByCountry = this.api.fetchSectionsByCountry(this.countryStore.getDefaultCountry());
        Objects.requireNonNull(sectionsByCountry);
        return sectionsByCountry.toObservable();
    }

    public final Observable<Section> observeSection(SectionId sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "id");
        // Streams the stored section with this id, converted from Flowable to Observable.
        Flowable<Section> section = this.api.getSection(sectionId);
        Objects.requireNonNull(section);
        return section.toObservable();
    }

    /**
     * Each section keeps its API order and takes the alphabetical position of the section with the
     * same id, or null when the alphabetical list lacks it.
     */
    private static List<Section> mergeOrders(List<Section> sectionsWithApiOrder, List<Section> sectionsWithAlphabeticalOrder) {
        List<Section> merged = new ArrayList<>(sectionsWithApiOrder.size());
        for (Section section : sectionsWithApiOrder) {
            Section match = null;
            for (Section candidate : sectionsWithAlphabeticalOrder) {
                if (Intrinsics.areEqual(candidate.id, section.id)) {
                    match = candidate;
                    break;
                }
            }
            merged.add(Section.copy(section, null, null, null, null, null, match == null ? null : match.alphabetOrder, 0x1F));
        }
        return merged;
    }
}
