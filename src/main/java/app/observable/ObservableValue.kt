/*
 * Backs a delegated property with one stored value and gives subclasses hooks around writes.
 * setValue asks beforeChange first, then stores the value and calls afterChange.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableValue(value: Any?) : ReadWriteProperty<Any?, Any?> {
    private var value: Any?

    init {
        this.value = value
    }


    override// kotlin.properties.ReadWriteProperty
    fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    override// kotlin.properties.ReadWriteProperty
    fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue: Any? = this.value
        // When beforeChange returns false, the old value stays and afterChange is not called.
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    /**
     * The default accepts every change.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {}
    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
