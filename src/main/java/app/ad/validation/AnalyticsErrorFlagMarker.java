/*
 * A Kotlin function reference that takes an index and sets that slot of a shared char array to
 * '1'. The array is held by reference, so the code that created it sees every write.
 */
package app.ad.validation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsErrorFlagMarker extends FunctionReferenceImpl implements Function1 {
   public final char[] analyticsError;

   public AnalyticsErrorFlagMarker(char[] analyticsError) {
      super(1, Intrinsics.Kotlin.class, "setAnalyticsError", "validate$setAnalyticsError([CI)V", 0);
      this.analyticsError = analyticsError;
   }

   @Override
   public Object invoke(Object index) {
      // A non-Number argument throws ClassCastException here. An index outside the array throws
      // ArrayIndexOutOfBoundsException on the next line.
      int intValue = ((Number)index).intValue();
      // marks the failed field at this position
      this.analyticsError[intValue] = '1';
      return Unit.INSTANCE;
   }
}
