/*
 * Represents a reflection wildcard with at most one upper and one lower bound, where a null upper
 * bound reads as Object and a null lower bound as none.
 */
package app.compat

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(val upperBound: Type?, val lowerBound: Type?) : WildcardType {

    /**
     * Matches any WildcardType with equal bound arrays, including other implementations; hashCode
     * uses the same arrays.
     */
    override fun equals(other: Any?): Boolean = other is WildcardType &&
            Arrays.equals(getUpperBounds(), other.upperBounds) &&
            Arrays.equals(getLowerBounds(), other.lowerBounds)

    override fun getLowerBounds(): Array<Type> {
        val lower = lowerBound ?: return arrayOf()
        return arrayOf<Type>(lower)
    }

    override fun getTypeName(): String {
        val lower = lowerBound
        // A lower bound takes precedence in the name, and an Object upper bound prints as a bare
        // ?.
        if (lower != null) {
            return "? super ${SharedHelpers.typeToString(lower)}"
        }
        val upper = upperBound
        if (upper != null && upper != Any::class.java) {
            return "? extends ${SharedHelpers.typeToString(upper)}"
        }
        return "?"
    }

    override fun getUpperBounds(): Array<Type> = arrayOf<Type>(upperBound ?: Any::class.java)

    override fun hashCode(): Int = Arrays.hashCode(getLowerBounds()) xor Arrays.hashCode(getUpperBounds())

    override fun toString(): String = getTypeName()

    companion object {
        val STAR = WildcardTypeImpl(null, null)
    }
}
