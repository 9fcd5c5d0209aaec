package app.ui;


import rx.Observable;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Forwards every LifecycleProvider call to a single provider built for the fragment, so all
 * bindings share one lifecycle stream.
 */
public final class LifecycleProviderDelegate implements LifecycleProvider<FragmentEvent> {

    public final LifecycleProvider<FragmentEvent> lifecycleProvider;

    public LifecycleProviderDelegate(BaseScreenFragment fragment) {
        this.lifecycleProvider = new e8.a_2(fragment, 1);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return lifecycleProvider.bindUntilEvent(event);
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleProvider.lifecycle();
    }

}
