/*
 * Consumer for the two holder events that need no activity: action 0 writes the delegate's saved
 * state into the outgoing bundle, and any other value tells the delegate to drop its view on
 * pause.
 */
package app.presenter;

import io.reactivex.functions.Consumer;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterStateSaver implements Consumer<Object> {
    public final int action;
    public final PresenterHolder owner;

    public PresenterStateSaver(PresenterHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                {
                    // Save instance state: store the presenter's state in the activity bundle.
                    PresenterHolder owner = this.owner;
                    Bundle outState = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(outState, "outState");
                    // The presenter_state key must match the one PresenterActivityHook reads on
                    // create, or the saved state is not found when the activity is recreated.
                    outState.putBundle("presenter_state", owner.getPresenterLifecycleDelegate().onSaveInstanceState());
                    return;
                }
            default:
                {
                    PresenterHolder owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Pause detaches the view; PresenterActivityHook attaches it again on resume.
                    owner.getPresenterLifecycleDelegate().onDropView();
                    return;
                }
        }
    }
}
