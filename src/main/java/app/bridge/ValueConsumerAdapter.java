/*
 * Consumer adapter that casts each value to ViewState and forwards it with the two-argument target
 * to a static BasePresenter next handler chosen by mode.
 */
package app.bridge;

import functional.Consumer;

import me.ViewState;

import kotlin.jvm.functions.Function2;

public final class ValueConsumerAdapter implements Consumer {
   public ValueConsumerAdapter(Function2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Mode 0 goes to the sticky handler; all others go to the view-ready one.
      switch ((int) this.mode) {
         case 0:
            BasePresenter.invokeStickyOnNext(target, (ViewState) value);
            return;
         default:
            BasePresenter.invokeOnViewReadyOnNext(target, (ViewState) value);
      } 
   }
   public final int mode;
   public final Function2 target;
}
