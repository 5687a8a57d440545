/*
 * Mutable box for one Int, 0 unless given, whose toString shows the value and its hash code in
 * hexadecimal.
 */
package androidx.compose.runtime.internal

class IntRef(private var element: Int = 0) {

    fun getElement(): Int {
        return element
    }

    fun setElement(element: Int) {
        this.element = element
    }

    override fun toString(): String {
        return "IntRef(element = " + element + ")@" + hashCode().toString(16)
    }

}
