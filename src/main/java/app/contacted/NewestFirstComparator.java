/*
 * Orders pairs by the Date in their second element, newest first, because b's time is compared
 * with a's.
 */
package app.contacted;

import java.util.Comparator;
import java.util.Date;
import kotlin.Pair;

public final class NewestFirstComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return Long.compare(((Date) ((Pair) b).getSecond()).getTime(), ((Date) ((Pair) a).getSecond()).getTime());
   }
}
