/*
 * Flags one slot of a caller-owned char array with '1', given that slot's index as a Number. The
 * array is shared rather than copied, so each call is visible to the caller.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsErrorFlagUpdater extends FunctionReferenceImpl implements Function1 {
   public final char[] analyticsError;

   public AnalyticsErrorFlagUpdater(char[] analyticsError) {
      super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
      this.analyticsError = analyticsError;
   }

   @Override
   public Object invoke(Object index) {
      // A non-Number throws ClassCastException. An index below zero or past the end throws
      // ArrayIndexOutOfBoundsException when the write below runs.
      int intValue = ((Number)index).intValue();
      // marks the failed field at this position
      this.analyticsError[intValue] = '1';
      return Unit.INSTANCE;
   }
}
