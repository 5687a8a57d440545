package event

import io.reactivex.Observable
import app.counter.EventBusHolder

/**
 * The app-wide event stream that screens observe while they live (the main screen subscribes in
 * onCreate, bound to its lifecycle).
 */
object AppEventBus {
    fun observe(): Observable<Any> = EventBusHolder.eventBus.hide()
}
