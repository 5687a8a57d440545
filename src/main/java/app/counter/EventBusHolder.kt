/*
 * Shares one PublishSubject; subscribers receive only items emitted after subscribing.
 */
package app.counter

import io.reactivex.subjects.PublishSubject

/**
 * Object for Rx2Bus.
 */
object EventBusHolder {
    @JvmField
    val eventBus: PublishSubject<Any> = PublishSubject.create()
}
