/*
 * Forwards every string it is given, plus a captured ObjectRef, to the static
 * AddAdPresenter.setIfFirstError. The ObjectRef is shared with its creator rather than copied, so
 * the helper's writes land in the creator's reference.
 */
package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstErrorRefSetter extends FunctionReferenceImpl implements Function1 {
   public final Ref.ObjectRef<String> firstErrorRef;

   public FirstErrorRefSetter(Ref.ObjectRef<String> firstErrorRef) {
      super(1, Intrinsics.Kotlin.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
      this.firstErrorRef = firstErrorRef;
   }

   @Override
   public Object invoke(Object value) {
      // A non-String argument throws ClassCastException here, and the helper is not called.
      String error = (String)value;
      AddAdPresenter.setIfFirstError(this.firstErrorRef, error);
      return Unit.INSTANCE;
   }
}
