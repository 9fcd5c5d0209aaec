package app.bridge;

import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;


import functional.Function;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

/**
 * One class serves two map steps. Mode 0 expects an Flowable result and any other mode a Throwable, so
 * a mismatched mode and input fails the cast.
 */
public final class ResultMapperAdapter implements Function {
   public ResultMapperAdapter(BasePresenter owner, Function1 source, ConfirmPhoneSource listener, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final Object apply(Object value) {
      switch ((int) this.mode) {
         case 0:
            return BasePresenter.wrapErrorsFlow(owner, source, listener, (Flowable) value);
         default:
            return BasePresenter.wrapErrorHandlingOnError(owner, source, listener, (Throwable) value);
      } 
   }
   public final int mode;
   public final BasePresenter owner;
   public final Function1 source;
   public final ConfirmPhoneSource listener;
}
