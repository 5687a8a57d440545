/*
 * Stateless helpers: string joins in a fixed order, fixed integer and float formulas, element
 * access counted from the end of a list or vector, a packed layout offset adjustment, and builders
 * of values for callers to throw. Each StringBuilder passed in is changed in place and stays owned
 * by the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import android.content.res.TypedArray
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment
import errors.NothingValueException
import reflection.ReflectiveFunction
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.l0_2

/**
 * Small shared helpers for string building, arithmetic and resource cleanup.
 */
object b_2 {
    @JvmStatic
    fun A(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        // Appends in parameter order and returns nothing, so the caller reads the text from its
        // own builder; t also returns it.
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun B(a: Int, b: Int, c: Int, d: Int): Int {
        // Multiplies before dividing, and integer division truncates toward zero: B(3, 5, 2, 1) is
        // 15 / 2 + 1 = 8. A zero c throws ArithmeticException, and a large a * b wraps before the
        // division.
        return (a * b) / c + d
    }

    @JvmStatic
    fun C(value: Any?, prefix: String): String {
        // A null value is appended as the text "null", so C(null, "x=") gives "x=null"; l behaves
        // the same.
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun D(a: Int, b: Int, c: Int, d: Int): Int {
        // Divides before multiplying, so the remainder is lost first: D(7, 2, 3, 1) is 3 * 3 + 1 =
        // 10, whereas (7 * 3) / 2 + 1 would give 11.
        return a / b * c + d
    }

    @JvmStatic
    fun a(first: Float, second: Float, third: Float, fourth: Float): Float {
        // Example: a(2f, 3f, 10f, 0.5f) is (10 - 2 * 3) * 0.5 = 2.0.
        return (third - first * second) * fourth
    }

    @JvmStatic
    fun b(a: Int, b: Int, c: Int, d: Int): Int {
        return a * b + c + d
    }

    @JvmStatic
    fun c(node: LayoutNode): Int {
        // Reads the aggregated kind bits stored on the head of the layout node's modifier node
        // chain.
        return node.nodes.head.aggregateChildKindSet
    }

    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, otherPlaceable: Placeable, offset: Long): Long {
        // Runs the scope's motion frame-of-reference handling for placeable first; the offset math
        // after it reads only otherPlaceable.
        scope.handleMotionFrameOfReferencePlacement(placeable)
        // Unpacks offset, adds otherPlaceable's apparent-to-real offset per axis and repacks, so
        // (10, 20) plus (3, -4) returns the packed form of (13, 16).
        return (IntOffset(offset) + otherPlaceable.apparentToRealOffset).packedValue
    }

    // The call never returns; the created value is what callers throw afterwards.
    @JvmStatic
    fun e(): NothingValueException {
        unsupported()
        return NothingValueException()
    }

    // The call never returns; the created value is what callers throw afterwards.
    @JvmStatic
    fun f(message: String): NothingValueException {
        throwIllegalStateExceptionForNullCheck(message)
        return NothingValueException()
    }

    /**
     * Wraps type, name, signature and flags in a kotlin.jvm.internal.w and returns whatever
     * factory.e makes of it.
     */
    @JvmStatic
    fun g(type: Class<*>, name: String, signature: String, flags: Int, factory: l0_2): ReflectiveFunction = factory.e(kotlin.jvm.internal.w(type, name, signature, flags))

    /**
     * fromEnd counts from the end: 1 reads the last element and list.size the first, while 0 or
     * anything above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun h(fromEnd: Int, list: ArrayList<*>): Any? = list[list.size - fromEnd]

    /**
     * Order is prefix, first, middle, second, suffix, so j(3, "(", ", ", 4, ")") gives "(3, 4)".
     */
    @JvmStatic
    fun j(first: Int, prefix: String, middle: String, second: Int, suffix: String): String = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    // Closes, shuts down or recycles the resource depending on its runtime type.
    @JvmStatic
    fun x(closeable: AutoCloseable) {
        if (closeable is AutoCloseable) {
            closeable.close()
        } else if (closeable is ExecutorService) {
            val service = closeable as ExecutorService
            if (service !== ForkJoinPool.commonPool()) {
                var terminated = service.isTerminated()
                if (!terminated) {
                    service.shutdown()
                    var tried = false
                    while (true) {
                        try {
                            if (terminated.also { terminated = it })
                                break
                            terminated = service.awaitTermination(1, TimeUnit.DAYS)
                        }
                        catch (e: InterruptedException) {
                            if (!tried) {
                                service.shutdownNow()
                                tried = true
                            }
                        }
                    }
                    if (tried) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (closeable is TypedArray) {
            (closeable as TypedArray).recycle()
        } else {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun y(type: Class<*>, builder: StringBuilder, suffix: String) {
        // Class.name is the JVM binary name, so a nested class shows a $ separator, as in
        // Outer$Inner.
        builder.append(type.name)
        builder.append(suffix)
    }

    @JvmStatic
    fun z(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun s(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        // Returns everything the builder holds, including text appended before this call; r and t
        // work the same way.
        return builder.toString()
    }

    /**
     * Removes and returns the element fromEnd places from the end, so 1 removes the last; fromEnd
     * must be between 1 and the size.
     */
    @JvmStatic
    fun i(vector: MutableVector<*>, fromEnd: Int): Any? = vector.removeAt(vector.size - fromEnd)
    @JvmStatic
    fun k(value: Long, prefix: String, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()
    @JvmStatic
    fun l(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()
    @JvmStatic
    fun m(prefix: String, value: Char): String = StringBuilder(prefix).append(value).toString()
    @JvmStatic
    fun n(prefix: String, fragment: Fragment, suffix: String): String = StringBuilder(prefix).append(fragment).append(suffix).toString()
    @JvmStatic
    fun o(first: String, second: String): String = (first + second)
    @JvmStatic
    fun p(first: String, second: String, third: String, fourth: String): String = StringBuilder(first).append(second).append(third).append(fourth).toString()
    @JvmStatic
    fun q(first: String, second: String, third: String, fourth: String, fifth: String): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    @JvmStatic
    fun r(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    @JvmStatic
    fun t(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }
    /**
     * Returns the builder rather than a String so the caller can keep appending; v and w do the
     * same.
     */
    @JvmStatic
    fun u(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
    /**
     * Appends first and second before value, not in parameter order: v("a", 1, "b", "c", "d")
     * gives "abc1d".
     */
    @JvmStatic
    fun v(prefix: String, value: Int, first: String, second: String, suffix: String): StringBuilder = StringBuilder(prefix).append(first).append(second).append(value).append(suffix)
    @JvmStatic
    fun w(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}
