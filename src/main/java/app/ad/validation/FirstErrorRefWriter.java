/*
 * Calls AddAdPresenter.setIfFirstError with a shared ObjectRef and each string passed to invoke.
 * The ref is captured once and reused across calls, so every call works on the same reference that
 * the creating code reads.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstErrorRefWriter extends FunctionReferenceImpl implements Function1 {
   public final Ref.ObjectRef<String> firstErrorRef;

   public FirstErrorRefWriter(Ref.ObjectRef<String> firstErrorRef) {
      super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
      this.firstErrorRef = firstErrorRef;
   }

   @Override
   public Object invoke(Object value) {
      // A non-String argument throws ClassCastException before anything reaches the ref.
      String error = (String)value;
      AddAdPresenter.setIfFirstError(this.firstErrorRef, error);
      return Unit.INSTANCE;
   }
}
