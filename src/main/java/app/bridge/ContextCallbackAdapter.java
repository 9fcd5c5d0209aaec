/*
 * Wraps owner and a two-argument target as a delivery callback: each call casts the view to
 * LoginView and hands everything to a static BasePresenter handler.
 */
package app.bridge;

import app.view.LoginView;

import functional.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ContextCallbackAdapter implements BiConsumer {
   public ContextCallbackAdapter(BasePresenter owner, Function2 target, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void accept(Object view, Object value) {
      // Mode 0 picks the Second handler; every other mode falls to the default one.
      switch ((int) this.mode) {
         case 0:
            BasePresenter.subscribeDeliveryOnNextSecond(owner, target, (LoginView) view, value);
            return;
         default:
            BasePresenter.subscribeDeliveryOnNext(owner, target, (LoginView) view, value);
      } 
   }
   public final int mode;
   public final BasePresenter owner;
   public final Function2 target;
}
