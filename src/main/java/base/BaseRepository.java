package base;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the local data sources: wraps a blocking database write in a Completable that runs it
 * on subscription, on whatever scheduler the caller subscribes on.
 */
public abstract class BaseRepository {

    public final Completable completable(final Function0<Unit> action) {
        return Completable.fromAction(action::invoke);
    }
}
