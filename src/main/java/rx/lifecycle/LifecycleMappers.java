/*
 * Two static lookup functions translate y7.a_2.a_3 values into RxLifecycle ActivityEvent or
 * FragmentEvent values by ordinal, returning null for ordinals they do not handle.
 * NaviLifecycleProvider pairs each of them with NonNullPredicate, which returns false for those
 * nulls.
 */
package rx.lifecycle;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;

import zf.e_2;

public final class LifecycleMappers {

  /**
   * Ordinals 1 to 6 map to CREATE, START, RESUME, PAUSE, STOP and DESTROY in that order; ordinal 0
   * and all others give null.
   */
  public static final e_2<y7.a_2.a_3, ActivityEvent> TO_ACTIVITY_EVENT =
      new e_2<y7.a_2.a_3, ActivityEvent>() {
        @Override
        public ActivityEvent d(y7.a_2.a_3 value) {
          // The match is on declaration order, so reordering the source enum changes the mapping.
          switch (value.ordinal()) {
            case 1: {
              return ActivityEvent.CREATE;
            }
            case 2: {
              return ActivityEvent.START;
            }
            case 3: {
              return ActivityEvent.RESUME;
            }
            case 4: {
              return ActivityEvent.PAUSE;
            }
            case 5: {
              return ActivityEvent.STOP;
            }
            case 6: {
              return ActivityEvent.DESTROY;
            }
            default:
              return null;
          }
        }
      };

  /**
   * Shares ordinals 1 to 6 with the activity mapper and adds 20, 21, 25 and 26 for ATTACH,
   * CREATE_VIEW, DESTROY_VIEW and DETACH; for example, ordinal 22 gives null.
   */
  public static final e_2<y7.a_2.a_3, FragmentEvent> TO_FRAGMENT_EVENT =
          new e_2<y7.a_2.a_3, FragmentEvent>() {
            @Override
            public FragmentEvent d(y7.a_2.a_3 value) {
              switch (value.ordinal()) {
                case 20: {
                  return FragmentEvent.ATTACH;
                }
                case 21: {
                  return FragmentEvent.CREATE_VIEW;
                }
                case 25: {
                  return FragmentEvent.DESTROY_VIEW;
                }
                case 26: {
                  return FragmentEvent.DETACH;
                }
                case 1: {
                  return FragmentEvent.CREATE;
                }
                case 2: {
                  return FragmentEvent.START;
                }
                case 3: {
                  return FragmentEvent.RESUME;
                }
                case 4: {
                  return FragmentEvent.PAUSE;
                }
                case 5: {
                  return FragmentEvent.STOP;
                }
                case 6: {
                  return FragmentEvent.DESTROY;
                }
                default:
                  return null;
              }
            }
          };
}
