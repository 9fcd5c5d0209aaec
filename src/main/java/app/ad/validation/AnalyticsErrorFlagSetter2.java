/*
 * Writes '1' into a shared char array at the index it receives, through a Kotlin function
 * reference. The array is held by reference, so the creator sees the flags afterwards.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsErrorFlagSetter2 extends FunctionReferenceImpl implements Function1 {
   public final char[] analyticsError;

   public AnalyticsErrorFlagSetter2(char[] analyticsError) {
      super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
      this.analyticsError = analyticsError;
   }

   @Override
   public Object invoke(Object index) {
      // The argument must be a Number or this cast throws. The index must lie within the array, or
      // the write below throws ArrayIndexOutOfBoundsException.
      int intValue = ((Number)index).intValue();
      // marks the failed field at this position
      this.analyticsError[intValue] = '1';
      return Unit.INSTANCE;
   }
}
