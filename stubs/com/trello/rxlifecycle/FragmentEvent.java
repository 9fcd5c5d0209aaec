// Stand-in for RxLifecycle's FragmentEvent (com.trello.rxlifecycle): Fragment lifecycle events.
package com.trello.rxlifecycle;

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
