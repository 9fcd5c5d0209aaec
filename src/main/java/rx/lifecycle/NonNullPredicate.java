/*
 * Answers true exactly for non-null events, so mapper nulls test false.
 */
package rx.lifecycle;

import zf.e_2;

public final class NonNullPredicate implements e_2<Object, Boolean> {

  @Override
  public Boolean d(Object lifecycleEvent) {
    return lifecycleEvent != null;
  }
}
