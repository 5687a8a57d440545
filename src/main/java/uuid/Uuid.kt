/*
 * Holds a 128-bit UUID as two longs. Instances are ordered by an unsigned comparison of the high
 * half, then the low half, and toString formats them as hyphenated hex. Java serialization always
 * goes through UuidProxy: writeReplace substitutes the proxy, and readObject rejects any direct
 * stream form of Uuid.
 */
package uuid

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import support.ContextProvider
import text.CharsetConstants

public class Uuid(
    private val mostSignificantBits: Long,
    private val leastSignificantBits: Long,
) : Comparable<Uuid>, Serializable {

    private fun writeReplace(): Any = UuidProxy(mostSignificantBits, leastSignificantBits)

    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")

    /**
     * The unsigned comparison sorts a high half of 0x8000000000000000 after 0x7FFFFFFFFFFFFFFF,
     * the reverse of the signed order.
     */
    public override fun compareTo(other: Uuid): Int =
        if (mostSignificantBits != other.mostSignificantBits) {
            java.lang.Long.compareUnsigned(mostSignificantBits, other.mostSignificantBits)
        } else {
            java.lang.Long.compareUnsigned(leastSignificantBits, other.leastSignificantBits)
        }

    public override fun equals(other: Any?): Boolean =
        this === other ||
        other is Uuid &&
        mostSignificantBits == other.mostSignificantBits &&
        leastSignificantBits == other.leastSignificantBits

    public override fun hashCode(): Int =
        (mostSignificantBits xor leastSignificantBits).hashCode()

    // 8-4-4-4-12 形式の 16 進表記を組み立てる
    public override fun toString(): String {
        // The 36 bytes hold 32 hex digits plus hyphens at indices 8, 13, 18 and 23.
        val bytes = ByteArray(36)
        ContextProvider.writeHex(mostSignificantBits, 0, 0, 4, bytes)
        bytes[8] = '-'.code.toByte()
        ContextProvider.writeHex(mostSignificantBits, 9, 4, 6, bytes)
        bytes[13] = '-'.code.toByte()
        ContextProvider.writeHex(mostSignificantBits, 14, 6, 8, bytes)
        bytes[18] = '-'.code.toByte()
        ContextProvider.writeHex(leastSignificantBits, 19, 0, 2, bytes)
        bytes[23] = '-'.code.toByte()
        ContextProvider.writeHex(leastSignificantBits, 24, 2, 8, bytes)
        return String(bytes, CharsetConstants.defaultCharset)
    }

    public companion object {
        @JvmField
        public val NIL: Uuid = Uuid(0, 0)
    }
}
