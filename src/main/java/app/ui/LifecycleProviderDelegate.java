/*
 * Adapts Navi's fragment lifecycle provider to RxLifecycle's LifecycleProvider, letting
 * BaseScreenFragment bind Rx streams to its fragment events by forwarding each call.
 */
package app.ui;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.navi.NaviLifecycle;

import io.reactivex.Observable;

public final class LifecycleProviderDelegate implements LifecycleProvider<FragmentEvent> {

    public final LifecycleProvider<FragmentEvent> lifecycleProvider;

    public LifecycleProviderDelegate(BaseScreenFragment fragment) {
        // Navi observes the fragment's own event stream, which BaseScreenFragment provides by
        // extending NaviFragment.
        this.lifecycleProvider = NaviLifecycle.createFragmentLifecycleProvider(fragment);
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
