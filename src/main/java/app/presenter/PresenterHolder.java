/*
 * Wires an activity's Navi lifecycle events to a Nucleus PresenterLifecycleDelegate that is
 * assigned later from outside. The constructor subscribes one consumer per event:
 * PresenterActivityHook handles create, resume and destroy, and PresenterStateSaver handles
 * save-state and pause. Each consumer reaches the delegate through getPresenterLifecycleDelegate,
 * so the field must be set before the first of these events fires or the access throws.
 */
package app.presenter;

import handlers.ActivityHookErrors;

import handlers.StateSaverErrors;

import kotlin.jvm.internal.Intrinsics;
import com.trello.navi2.Event;
import com.trello.navi2.rx.RxNavi;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;

public final class PresenterHolder<P extends Presenter<?>> {
   /**
    * Public and unset until assigned; CountryPresenterActivity sets it when a country is chosen.
    */
   public PresenterLifecycleDelegate<P> presenterLifecycleDelegate;

   // Forwards the activity's lifecycle events to the presenter delegate.
   public PresenterHolder(LifecycleActivity activity) {
      // Each subscription has its own error consumer, so a failure inside a hook, such as an unset
      // delegate, is routed to the matching handler.
      RxNavi.observe(activity, Event.CREATE).compose(activity.bindToLifecycle()).subscribe(new PresenterActivityHook(this, activity, 0), ActivityHookErrors.ON_CREATE);
      RxNavi.observe(activity, Event.SAVE_INSTANCE_STATE).compose(activity.bindToLifecycle()).subscribe(new PresenterStateSaver(this, 0), StateSaverErrors.ON_SAVE_STATE);
      RxNavi.observe(activity, Event.RESUME).compose(activity.bindToLifecycle()).subscribe(new PresenterActivityHook(this, activity, 1), ActivityHookErrors.ON_RESUME);
      RxNavi.observe(activity, Event.PAUSE).compose(activity.bindToLifecycle()).subscribe(new PresenterStateSaver(this, 1), StateSaverErrors.ON_PAUSE);
      RxNavi.observe(activity, Event.DESTROY).compose(activity.bindToLifecycle()).subscribe(new PresenterActivityHook(this, activity, 2), ActivityHookErrors.ON_DESTROY);
   }

   public P getPresenter() {
      // The check throws if the delegate yields no presenter.
      P presenter = this.getPresenterLifecycleDelegate().getPresenter();
      Intrinsics.checkNotNullExpressionValue(presenter, "presenterLifecycleDelegate.presenter");
      return presenter;
   }

   public final PresenterLifecycleDelegate<P> getPresenterLifecycleDelegate() {
      PresenterLifecycleDelegate<P> delegate = this.presenterLifecycleDelegate;
      // Throws UninitializedPropertyAccessException when the field was never assigned; the throw
      // null that follows is never reached.
      if (delegate == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenterLifecycleDelegate");
         throw null;
      }
      return delegate;
   }
}
