package handlers;

import io.reactivex.functions.Consumer;

/**
 * Error callbacks of the presenter hooks PresenterHolder subscribes to the activity's create,
 * resume and destroy events: each prints the failure.
 */
public enum ActivityHookErrors implements Consumer<Throwable> {
    ON_CREATE, ON_RESUME, ON_DESTROY;

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
