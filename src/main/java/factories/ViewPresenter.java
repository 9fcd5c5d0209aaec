package factories;

import android.os.Bundle;

import app.delivery.Delivery;
import app.viewstate.ViewState;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;

import nucleus.presenter.Presenter;

/**
 * Presenter with RxJava 2 helpers: view() emits the attached view (or none), the deliver
 * transformers hold values back until a view is attached, and restartables are streams that a
 * presenter recreated after its process died starts again.
 */
public class ViewPresenter<View> extends Presenter<View> {
    private static final String REQUESTED_KEY = "ViewPresenter#requested";

    private final BehaviorSubject<ViewState<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final HashMap<Integer, Factory<Disposable>> restartables = new HashMap<>();
    private final HashMap<Integer, Disposable> restartableDisposables = new HashMap<>();
    private final ArrayList<Integer> requested = new ArrayList<>();

    public final Observable<ViewState<View>> view() {
        return views;
    }

    public final void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public final void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    /**
     * Registers a stream under an id. It starts at once when it was running before the presenter
     * was recreated.
     */
    public final void restartable(int restartableId, Factory<Disposable> factory) {
        restartables.put(restartableId, factory);
        if (requested.contains(restartableId)) {
            start(restartableId);
        }
    }

    public final void start(int restartableId) {
        stop(restartableId);
        requested.add(restartableId);
        restartableDisposables.put(restartableId, restartables.get(restartableId).create());
    }

    public final void stop(int restartableId) {
        requested.remove((Integer) restartableId);
        Disposable disposable = restartableDisposables.remove(restartableId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Delivers only the first value (or error), once a view is attached.
     */
    public final <T> ObservableTransformer<T, Delivery<View, T>> deliverFirst() {
        return upstream -> upstream.materialize().take(1).switchMap(notification -> attachedViews()
                .take(1)
                .map(state -> new Delivery<>(state.view, notification)));
    }

    /**
     * Delivers the latest value (or error) to every view attached, also again to a view attached
     * later.
     */
    public final <T> ObservableTransformer<T, Delivery<View, T>> deliverLatestCache() {
        return upstream -> Observable.combineLatest(views,
                        upstream.materialize().filter(notification -> !notification.isOnComplete()),
                        (ViewState<View> state, Notification<T> notification) -> new Delivery<>(state.view, notification))
                .filter(delivery -> delivery.view != null);
    }

    public final <T> Consumer<Delivery<View, T>> split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    private Observable<ViewState<View>> attachedViews() {
        return views.filter(state -> state.view != null);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        if (savedState != null) {
            requested.addAll(savedState.getIntegerArrayList(REQUESTED_KEY));
        }
    }

    @Override
    protected void onSave(Bundle state) {
        state.putIntegerArrayList(REQUESTED_KEY, new ArrayList<>(requested));
    }

    @Override
    protected void onTakeView(View view) {
        views.onNext(new ViewState<>(view));
    }

    @Override
    protected void onDropView() {
        views.onNext(new ViewState<>(null));
    }

    @Override
    protected void onDestroy() {
        views.onComplete();
        disposables.dispose();
        for (Disposable disposable : restartableDisposables.values()) {
            disposable.dispose();
        }
    }
}
