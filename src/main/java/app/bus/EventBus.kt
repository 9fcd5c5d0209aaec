package app.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The app-wide event bus. An event posted on subject reaches every current subscriber;
 * stickyEvents keeps the last event of a type for readers that come later.
 */
class EventBus @Inject constructor() {

    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()

    @JvmField
    val stickyEvents: MutableMap<Class<*>, Any> = ConcurrentHashMap()

    inline fun <reified T : Any> observe(): Observable<T> = subject.ofType(T::class.java)
}
