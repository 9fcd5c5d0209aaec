/*
 * Error counterpart of the delivery adapter: each call casts view to LoginView and error to
 * Throwable and passes both with target to a static BasePresenter handler.
 */
package app.bridge;

import app.view.LoginView;

import functional.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ResultErrorHandler implements BiConsumer {
   public ResultErrorHandler(Function2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object view, Object error) {
      // Mode 0 uses the Second handler, any other mode the First.
      switch ((int) this.mode) {
         case 0:
            BasePresenter.subscribeDeliveryOnErrorSecond(target, (LoginView) view, (Throwable) error);
            return;
         default:
            BasePresenter.subscribeDeliveryOnErrorFirst(target, (LoginView) view, (Throwable) error);
      } 
   }
   public final int mode;
   public final Function2 target;
}
