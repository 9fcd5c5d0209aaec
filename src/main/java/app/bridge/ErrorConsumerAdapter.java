/*
 * Turns an error callback into a consumer that casts its input to Throwable and passes it with
 * target to a static BasePresenter handler picked by mode.
 */
package app.bridge;

import functional.Consumer;

import kotlin.jvm.functions.Function1;

public final class ErrorConsumerAdapter implements Consumer {
   public ErrorConsumerAdapter(Function1 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object error) {
      // Only mode 0 routes to the sticky handler; any other value uses the view-ready one.
      switch ((int) this.mode) {
         case 0:
            BasePresenter.invokeStickyOnError(target, (Throwable) error);
            return;
         default:
            BasePresenter.invokeOnViewReadyOnError(target, (Throwable) error);
      } 
   }
   public final int mode;
   public final Function1 target;
}
