/*
 * Component factory whose behaviour is chosen by an int type. The two shared instances cover the
 * two cases handled in a(d_2), and each case pulls its dependencies from the container passed in.
 */
package app.heartbeat;

import a6.d_2;
import a6.f_2;

import android.content.Context;

import java.util.Set;

import app.library.b_2;
import app.library.c_2;
import app.library.e_2;

public final class HeartbeatFactory implements f_2 {
    public static final HeartbeatFactory CONTROLLER_FACTORY = new HeartbeatFactory(0);
    public static final HeartbeatFactory STORE_FACTORY = new HeartbeatFactory(1);

    public final int type;

    @Override // a6.f_2
    public final Object a(d_2 componentContainer) {
        int i = this.type;
        // 0 builds the heartbeat controller, every other value the library version list
        switch (i) {
            case 0:
                // Pulls a Context and the set of HeartbeatCallback instances from the container
                // for the controller.
                return new HeartbeatController(componentContainer.a(Context.class), componentContainer.b(HeartbeatCallback.class));
            default:
                Set set = componentContainer.b(e_2.class);
                c_2 libraryVersionContainer = c_2.b;
                // Double-checked locking: the unlocked read skips the lock once c_2.b is set, and
                // the re-read under the class lock keeps a second thread from replacing an
                // instance created meanwhile.
                if (libraryVersionContainer == null) {
                    synchronized (c_2.class) {
                        libraryVersionContainer = c_2.b;
                        if (libraryVersionContainer == null) {
                            libraryVersionContainer = new c_2(0);
                            c_2.b = libraryVersionContainer;
                        }
                    }
                }
                return new b_2(set, libraryVersionContainer);
        }
    }

    public HeartbeatFactory(int i) {
        this.type = i;
    }
}
