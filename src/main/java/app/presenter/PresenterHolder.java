package app.presenter;

import handlers.ActivityHookErrors;

import handlers.StateSaverErrors;

import sd.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterHolder<P extends ke.b_2<?>> {
   public me.c_2<P> presenterLifecycleDelegate;

   // Forwards the activity's lifecycle events to the presenter delegate.
   public PresenterHolder(LifecycleActivity activity) {
      // The holder is built during the activity's field initialisation, so these hooks exist
      // before onCreate. The delegate must be set before the first event arrives.
      c8.d_2.a(activity, y7.a_2.d).a(activity.bindToLifecycle()).g(new PresenterActivityHook(this, activity, 0), ActivityHookErrors.ON_CREATE);
      c8.d_2.a(activity, y7.a_2.k).a(activity.bindToLifecycle()).g(new PresenterStateSaver(this, 0), StateSaverErrors.ON_SAVE_STATE);
      c8.d_2.a(activity, y7.a_2.g).a(activity.bindToLifecycle()).g(new PresenterActivityHook(this, activity, 1), ActivityHookErrors.ON_RESUME);
      c8.d_2.a(activity, y7.a_2.h).a(activity.bindToLifecycle()).g(new PresenterStateSaver(this, 1), StateSaverErrors.ON_PAUSE);
      c8.d_2.a(activity, y7.a_2.j).a(activity.bindToLifecycle()).g(new PresenterActivityHook(this, activity, 2), ActivityHookErrors.ON_DESTROY);
   }

   public P getPresenter() {
      P presenter = this.getPresenterLifecycleDelegate().a();
      Intrinsics.checkNotNullExpressionValue(presenter, "presenterLifecycleDelegate.presenter");
      return presenter;
   }

   public final me.c_2<P> getPresenterLifecycleDelegate() {
      me.c_2<P> delegate = this.presenterLifecycleDelegate;
      if (delegate == null) {
         // An unset delegate never returns null from here; it ends in an exception.
         Intrinsics.throwUninitializedPropertyAccessException("presenterLifecycleDelegate");
         throw null;
      }
      return delegate;
   }
}
