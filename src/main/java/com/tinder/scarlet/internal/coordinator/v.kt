package com.tinder.scarlet.internal.coordinator

import app.media.ImageStore
import dispatch.EventDispatcher
import statemachine.CoordinatorEvent
import subscribers.BaseSubscriber

/**
 * A [BaseSubscriber] that rethrows errors and dispatches [CoordinatorEvent.TICK] to the
 * dispatcher held by [b] on each emission.
 */
class v(val b: ImageStore) : BaseSubscriber() {
    /**
     * Errors propagate to the caller instead of being swallowed.
     */
    override fun onError(t: Throwable) = throw t
    override fun onComplete() = Unit

    override fun onNext(t: Any?) {
        (t as Number).toLong()

        (b.source
             as EventDispatcher?)?.dispatch(CoordinatorEvent.TICK)
    }
}
