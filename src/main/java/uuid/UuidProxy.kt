/*
 * Serialized form of a Uuid. writeExternal writes the high half and then the low half as longs,
 * and readExternal reads them back in that order into the no-argument instance. readResolve then
 * swaps the proxy for a Uuid, reusing the shared NIL when both halves are zero.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class UuidProxy(
    private var mostSignificantBits: Long,
    private var leastSignificantBits: Long,
) : Externalizable {

    // Externalizable の復元には引数なしの public コンストラクタが必要
    constructor() : this(0L, 0L)

    private fun readResolve(): Any =
        if (mostSignificantBits != 0L || leastSignificantBits != 0L)
            Uuid(mostSignificantBits, leastSignificantBits) else Uuid.NIL

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
