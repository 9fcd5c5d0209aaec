/*
 * The constructor verifies which events the component handles, then connects its events through
 * the chosen mapper and NonNullPredicate into lifecycleSubject. The binding methods and
 * lifecycle() all read that subject, so they rely on construction having completed.
 */
package rx.lifecycle;

import ag.j_2;
import ag.p_2;

import c8.d_2;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;

import d8.e_2;
import d8.i_2;

import java.util.Objects;

/**
 * Feeds the lifecycle events of a navi component into a subject. Kind 1 tracks fragment events,
 * any other kind tracks activity events.
 */
public final class NaviLifecycleProvider implements d8.a_2, d8.b_2 {

    public final int kind;
    /**
     * Created in the constructor in both modes; it receives the mapped, non-null events.
     */
    public final lg.a_2<ActivityEvent> lifecycleSubject;

    public NaviLifecycleProvider(y7.c_2 naviComponent, int kind) {
        this.kind = kind;
        if (kind != 1) {
            lg.a_2 subject = lifecycleSubject = lg.a_2.m();
            // Six events are required here, the same count as the cases TO_ACTIVITY_EVENT handles;
            // a component missing any of them is rejected with IllegalArgumentException.
            if (!naviComponent.handlesEvents(y7.a_2.d, y7.a_2.f, y7.a_2.g, y7.a_2.h, y7.a_2.i, y7.a_2.j)) {
                throw new IllegalArgumentException("NaviComponent does not handle all required events");
            }
            d_2
                    .a(naviComponent, y7.a_2.c)
                    .c(LifecycleMappers.TO_ACTIVITY_EVENT)
                    .b(new NonNullPredicate())
                    .d(subject);
            // Returning here keeps the fragment setup below from replacing the subject.
            return;
        }
        lg.a_2 subject = lifecycleSubject = lg.a_2.m();
        // Fragment mode requires ten events, matching the ten cases of TO_FRAGMENT_EVENT.
        if (!naviComponent.handlesEvents(y7.a_2.w, y7.a_2.d, y7.a_2.x, y7.a_2.f, y7.a_2.g, y7.a_2.h, y7.a_2.i,
                y7.a_2.B, y7.a_2.j, y7.a_2.C)) {
            throw new IllegalArgumentException("NaviComponent does not handle all required events");
        }
        d_2
                .a(naviComponent, y7.a_2.c)
                .c(LifecycleMappers.TO_FRAGMENT_EVENT)
                .b(new NonNullPredicate())
                .d(subject);
    }

    @Override
    public d8.d_2 bindToLifecycle() {
        // Kind 0 passes e_2.a with the subject, and every other kind passes e_2.b.
        switch (kind) {
            case 0:
                return e_2.a(lifecycleSubject, e_2.a);
            default:
                return e_2.a(lifecycleSubject, e_2.b);
        }
    }

    @Override
    public <T> d8.d_2<T> bindUntilEvent(FragmentEvent event) {
        lg.a_2<ActivityEvent> subject = lifecycleSubject;
        // A missing subject or a null event throws NullPointerException with the given message.
        Objects.requireNonNull(subject, "lifecycle == null");
        Objects.requireNonNull(event, "event == null");
        return new i_2<>(subject, event);
    }

    @Override
    public vf.b_2<FragmentEvent> lifecycle() {
        // Exposes the subject only as a plain stream
        vf.b_2 subject = lifecycleSubject;
        p_2 operator = p_2.a_2.a;
        return vf.b_2.k(new j_2<>(subject.o, operator));
    }

}
