package base;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the local data sources: wraps a blocking database write in a Completable that runs it
 * on subscription, on the io scheduler (Room refuses the main thread).
 */
public abstract class BaseRepository {

    public final Completable completable(final Function0<Unit> action) {
        return Completable.fromAction(action::invoke).subscribeOn(Schedulers.io());
    }
}
