/*
 * Consumer that PresenterHolder subscribes to Navi activity events, with action choosing the work:
 * 0 handles create, 1 handles resume, and any other value handles destroy, each forwarding to the
 * holder's Nucleus PresenterLifecycleDelegate. On create it restores saved presenter state from
 * the presenter_state key that PresenterStateSaver writes. It then hands the launching intent's
 * extras to the presenter if that presenter is a BasePresenter.
 */
package app.presenter;

import io.reactivex.functions.Consumer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.bridge.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterActivityHook implements Consumer<Object> {
    /**
     * Selects the branch in accept; every value other than 0 and 1 falls to the destroy branch.
     */
    public final int action;
    public final PresenterHolder owner;
    public final LifecycleActivity activity;

    public PresenterActivityHook(PresenterHolder owner, LifecycleActivity lifecycleActivity, int action) {
        this.action = action;
        this.owner = owner;
        this.activity = lifecycleActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                {
                    // Create: restore the presenter state and pass the intent extras on.
                    PresenterHolder owner = this.owner;
                    Activity activity = this.activity;
                    Bundle savedInstanceState = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // savedInstanceState is null on a first launch, so restoring happens only on
                    // recreation, and it comes before the presenter is first fetched below.
                    if (savedInstanceState != null) {
                        owner.getPresenterLifecycleDelegate().onRestoreInstanceState(savedInstanceState.getBundle("presenter_state"));
                    }
                    Intent intent = activity.getIntent();
                    Bundle bundle;
                    if (intent == null) {
                        bundle = null;
                    } else {
                        bundle = intent.getExtras();
                    }
                    // Extras are passed only when there is an intent that has extras and the
                    // presenter is a BasePresenter; other presenters get nothing.
                    if (owner.getPresenter() instanceof BasePresenter && bundle != null) {
                        ((BasePresenter) owner.getPresenter()).initWithBundle(bundle);
                    }
                    return;
                }
            case 1:
                {
                    PresenterHolder owner = this.owner;
                    LifecycleActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // The delegate receives the activity as the view to attach.
                    owner.getPresenterLifecycleDelegate().onResume(activity);
                    return;
                }
            default:
                {
                    PresenterHolder owner = this.owner;
                    Activity activity = this.activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // The flag is true only when the activity is not going through a configuration
                    // change; a rotation, for example, passes false.
                    owner.getPresenterLifecycleDelegate().onDestroy(!activity.isChangingConfigurations());
                    return;
                }
        }
    }
}
