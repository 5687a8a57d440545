package app.counter

import io.reactivex.subjects.d

/**
 * Object for Rx2Bus.
 */
object EventBusHolder {
    /**
     * Created once on first access; every caller shares this same instance.
     */
    val eventBus = d()
}
