package app.actions;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;

import agent.AgentMapper;
import agent.ReplyMapper;

import app.billing.DispatchingConsumer;

import app.common2.SchedulerProvider;

import app.holder.StateHolder;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import app.state.LoadState;


import java.util.List;
import java.util.Objects;

import tc.d1_2;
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

/**
 * Keeps the last delivered section list in sections and publishes load state through stateHolder.
 */
public final class SectionRepository {

    /**
     * Stores the list in sections before emitting Loaded, so observers reacting to Loaded already
     * find it cached.
     */
    public final class SectionsSubscriber extends Lambda implements Function1 {
        public SectionsSubscriber() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            List sections = (List) p1;
            SectionRepository sectionRepository = SectionRepository.this;
            Intrinsics.checkNotNullParameter(sections, "it");
            sectionRepository.sections = sections;
            ((BehaviorSubject) SectionRepository.this.stateHolder.subject).onNext(new LoadState.Loaded<>(sections));
            return Unit.INSTANCE;
        }
    }

    public final SchedulerProvider rxSchedulers;
    public final ApiInteractor.ApiInteractors sectionStore;
    public final agent.SectionRepository api;
    public final PreferencesStore countryStore;
    public final RatingStateStore refreshGate;
    public final StateHolder stateHolder;
    public List<Section> sections;

    public SectionRepository(SchedulerProvider rxSchedulers, ApiInteractor.ApiInteractors sectionStore, agent.SectionRepository api, PreferencesStore countryStore, RatingStateStore refreshGate) {
        this.rxSchedulers = rxSchedulers;
        this.sectionStore = sectionStore;
        this.api = api;
        this.countryStore = countryStore;
        this.refreshGate = refreshGate;
        this.stateHolder = new StateHolder(29);
        this.sections = CollectionsKt.emptyList();

        // Subscribes once, at construction, on the io scheduler. By combineLatest rules nothing is
        // emitted until both the all-sections source and countryUpdates have produced a value.
        // After that, either one re-emits.
        SectionCombiner combiner = SectionCombiner.FILTER_SECTIONS;
        Flowable allSections = api.fetchAllSections();
        Objects.requireNonNull(allSections);
        Observable combined = Observable.combineLatest(
                new d1_2(allSections),
                countryStore.countryUpdates,
                combiner
        );
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(\n         …yDefaultCountry\n        )");
        Observable subscribedOn = combined.subscribeOn(rxSchedulers.getIoScheduler());
        Intrinsics.checkNotNullExpressionValue(subscribedOn, "subscribeOn(rxSchedulers.io)");
        // The returned subscription is not kept, so this class never disposes it.
        ed.a_2.b(subscribedOn, null, null, new SectionsSubscriber(), 3);
    }

    /**
     * When the gate reports suppression and force is false, returns pc.c_2.o and leaves state and
     * the rated flag untouched. Otherwise the rated flag is cleared before anything is emitted.
     */
    public final Completable refresh(boolean force) {
        Object emptyResult;
        boolean isSuppressed = this.refreshGate.isSuppressed();
        if (!isSuppressed || force) {
            this.refreshGate.setRated(false);
            LoadState lastState;
            // A forced refresh wraps the current state in Refreshing so it stays visible. With no
            // state yet, an empty Loaded stands in. A non-forced refresh emits Idle instead.
            if (force) {
                lastState = (LoadState) ((BehaviorSubject) this.stateHolder.subject).e();
                if (lastState == null) {
                    lastState = new LoadState.Loaded<>(CollectionsKt.emptyList());
                }
                ((BehaviorSubject) this.stateHolder.subject).onNext(new LoadState.Refreshing<>(lastState));
            } else {
                ((BehaviorSubject) this.stateHolder.subject).onNext(LoadState.Idle.INSTANCE);
            }

            // Combines the API-ordered and alphabetical lists with sectionMerger on the io
            // scheduler. Errors go through ReplyMapper.failureToNone.
            emptyResult = new pc.h_2(Single.zip(this.sectionStore.getApi().getSectionsSortedFromApi(), this.sectionStore.getApi().getSectionsSortedAlphabetically(), CombineFunction.sectionMerger)
                    .p(this.rxSchedulers.getIoScheduler())
                    .i(new AgentMapper(this))
                    .f(mc.a_2.d, new DispatchingConsumer(this),
                            mc.a_2.c, mc.a_2.c, mc.a_2.c, mc.a_2.c),
                    ReplyMapper.failureToNone);

        } else {
            emptyResult = pc.c_2.o;
        }

        return (Completable) emptyResult;
    }

    /**
     * The default country is read once, when this is called. Later country changes do not re-query
     * this stream.
     */
    public final Observable<List<Section>> observeSections() {
        Flowable sectionsByCountry = this.api.fetchSectionsByCountry(this.countryStore.getDefaultCountry());
        Objects.requireNonNull(sectionsByCountry);
        return new d1_2<>(sectionsByCountry);
    }

    public final Observable<Section> observeSection(SectionId sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "id");
        Flowable section = this.api.getSection(sectionId);
        Objects.requireNonNull(section);
        return new d1_2<>(section);
    }
}
