/*
 * EditChild carries a child's id, birthday, sex and born flag, encoded and decoded by
 * EditChildSerializer. Decoding goes through the secondary constructor, which takes a bitmask of
 * the elements read and builds the object only when all four bits (15) are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EditChildSerializer::class)
data class EditChild(
    @SerialName("id") val id: Int,
    @SerialName("birthday") val birthday: String,
    @SerialName("sex") val sex: Int,
    @SerialName("is_born") val isBorn: Boolean
) {
    // Used by the serializer; fails unless every required element was decoded
    constructor(seen: Int, id: Int, birthday: String?, sex: Int, isBorn: Boolean) : this(
        if (15 != (seen and 15)) {
            // Example: input without sex gives seen 11, and 11 and 15 is 11, not 15, so this
            // throws and reports sex as missing.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 15, EditChildSerializer.descriptor)
            throw NullPointerException()
        } else {
            id
        },
        birthday!!,
        sex,
        isBorn
    )
}
