package event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide event stream that screens observe while they live (the main screen subscribes in
 * onCreate, bound to its lifecycle).
 */
object AppEventBus {
    private val events = PublishSubject.create<Any>()

    fun observe(): Observable<Any> = events.hide()
}
