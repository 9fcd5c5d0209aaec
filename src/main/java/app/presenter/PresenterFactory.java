/*
 * Kotlin function object with no arguments that, each time it is invoked, returns what the
 * activity's getSpInteractor() provider yields from get().
 */
package app.presenter;

import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {
   public final BaseFragmentActivity activity;

   public PresenterFactory(BaseFragmentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getSpInteractor().get();
   }
}
