/*
 * A function reference whose invoke stores '1' at the given index of a char array that it shares
 * with its creator. Repeated calls for the same index leave that slot as '1'.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsErrorFlagWriter extends FunctionReferenceImpl implements Function1 {
   public final char[] analyticsError;

   public AnalyticsErrorFlagWriter(char[] analyticsError) {
      super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
      this.analyticsError = analyticsError;
   }

   @Override
   public Object invoke(Object index) {
      // A non-Number argument fails with ClassCastException. An out-of-range index fails with
      // ArrayIndexOutOfBoundsException on the store below.
      int intValue = ((Number)index).intValue();
      // marks the failed field at this position
      this.analyticsError[intValue] = '1';
      return Unit.INSTANCE;
   }
}
