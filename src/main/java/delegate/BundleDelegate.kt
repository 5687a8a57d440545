package delegate

import androidx.core.os.bundleOf
import com.mivalin.meldevel.util.BundleProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A screen property kept in the screen's saved-state bundle ([BundleProvider.getBundle]) under
 * "pikkel:<name>", the keys that BundleStore keeps when it merges the saved state back; it reads
 * [defaultValue] until it is first set. [flags] is the value the callers pass with it.
 */
class BundleDelegate<T>(
    private val defaultValue: T,
    private val flags: Int,
) : ReadWriteProperty<BundleProvider, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: BundleProvider, property: KProperty<*>): T {
        val bundle = thisRef.getBundle()
        val key = "pikkel:" + property.name
        return if (bundle.containsKey(key)) bundle.get(key) as T else defaultValue
    }

    override fun setValue(thisRef: BundleProvider, property: KProperty<*>, value: T) {
        thisRef.getBundle().putAll(bundleOf("pikkel:" + property.name to value))
    }
}
