// R8 merged these members into callbacks.dispatch.CallbackDispatcher: RxJava's Function kinds (4: Class.cast, 5: sort a
// list in place, 6: a timer over a TimeUnit), Coil's size resolver, the Pikkel saved-state property delegate (getValue/
// setValue with the "pikkel:" keys), Play Services' OnSuccessListener (kind 22 resumes a coroutine; else the play-core
// ktx callback), Gson's no-args ObjectConstructor, the constructors for kinds 0, 3 and 6 and a volatile singleton
// field. Nothing in the app builds these kinds (the app builds kinds 2, 12, 15, 16 and 19: binding, web view and au
// token callbacks, which stay in callbacks.dispatch.CallbackDispatcher). Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package callbacks.dispatch

import al.n
import android.os.Bundle
import android.os.Parcelable
import app.compat.w
import app.observable.d
import coil.compose.o
import coil.compose.p
import coil.m
import coil.request.e_2
import com.mivalin.meldevel.util.SavedStateHolder
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.ktx.h_2
import com.google.gson.internal.ObjectConstructor
import il.f
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.k_2
import platform.RuntimePlatform
import wk.a0_2

class CallbackDispatcherLibraryInlines(@JvmField val target: Any?, @JvmField val kind: Int) :
        n<Any?, Any?>,
        e_2,
        d<Any?, Any?>,
        OnSuccessListener<Any?>,
        ObjectConstructor<Any?> {
    /**
     * Kind 3 keeps the platform as target; no branch below tests for 3, so it only reaches the
     * default branches.
     */
    constructor(runtimePlatform: RuntimePlatform) : this(runtimePlatform, 3)
    /**
     * The empty HashSet is a target with kind 0; kind 0 only reaches the default branches of each
     * method.
     */
    constructor() : this(HashSet<Any?>(), 0)
    /**
     * The scheduler argument is not stored; only the unit is kept, under kind 6, which apply's
     * default branch reads.
     */
    constructor(unit: TimeUnit, scheduler: a0_2) : this(unit, 6)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        when (kind) {
            // A null value passes the cast; a value of another type throws ClassCastException.
            4 -> return (target as Class<*>).cast(value)
            5 -> {
                val list = value as MutableList<Any?>
                // Sorts the caller's list in place and returns that same list, not a copy.
                Collections.sort(list, target as Comparator<Any?>)
                return list
            }
            else -> {
                val unit = target as TimeUnit
                return f(value, a0_2.b(unit), unit)
            }
        }
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception as the cause rather than the reflection
            // wrapper.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun d(continuation: m): Any? {
        val constraints = (target as p).b
        return k_2.r(o(constraints, 0), continuation)
    }

    override fun getValue(thisRef: Any?, property: w<*>): Any? {
        val holder = thisRef as SavedStateHolder
        // The key must match the one in setValue; both use the "pikkel:" prefix plus the property
        // name.
        val key = "pikkel:" + property.name
        // The target is the default only while the key is absent. A stored null is still present,
        // so null is returned then.
        if (!holder.bundle.containsKey(key)) {
            return target
        }
        return holder.bundle.get(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 22 hands the task result to a suspended coroutine; any other kind passes it to
            // the h_2 callback.
            22 -> (target as kotlinx.coroutines.l_2<Any?>).resume(result)
            else -> (target as h_2).invoke(result)
        }
    }

    override fun setValue(thisRef: Any?, property: w<*>, value: Any?) {
        val holder = thisRef as SavedStateHolder
        val key = "pikkel:" + property.name
        // Order matters. Bundle is tested before Parcelable and String before CharSequence, so
        // each goes to its most specific put method.
        when (value) {
            is Bundle -> holder.bundle.putBundle(key, value)
            is Int -> holder.bundle.putInt(key, value)
            is Byte -> holder.bundle.putByte(key, value)
            is ByteArray -> holder.bundle.putByteArray(key, value)
            is Boolean -> holder.bundle.putBoolean(key, value)
            is BooleanArray -> holder.bundle.putBooleanArray(key, value)
            is Char -> holder.bundle.putChar(key, value)
            is CharArray -> holder.bundle.putCharArray(key, value)
            is Float -> holder.bundle.putFloat(key, value)
            is FloatArray -> holder.bundle.putFloatArray(key, value)
            is Parcelable -> holder.bundle.putParcelable(key, value)
            is Short -> holder.bundle.putShort(key, value)
            is ShortArray -> holder.bundle.putShortArray(key, value)
            is String -> holder.bundle.putString(key, value)
            is CharSequence -> holder.bundle.putCharSequence(key, value)
            else -> {
                // Any other non-null value must be Serializable, or the cast throws
                // ClassCastException.
                if (value != null) {
                    holder.bundle.putSerializable(key, value as Serializable)
                    return
                }
                if (value != null) {
                    throw IllegalArgumentException()
                }
                // Null is stored as a null String, so the key exists and getValue returns null,
                // not the default.
                holder.bundle.putString(key, null)
            }
        }
    }

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads.
         */
        @Volatile
        @JvmField
        var instance: CallbackDispatcher? = null
    }
}
