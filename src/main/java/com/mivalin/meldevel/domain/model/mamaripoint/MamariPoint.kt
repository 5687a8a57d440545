package com.mivalin.meldevel.domain.model.mamaripoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized as the bare Int, not as an object wrapping it.
 */
@JvmInline
@Parcelize
@Serializable
value class MamariPoint(
    val value: Int,
) : Parcelable {
    companion object {
        private val serializerLazy = lazy { serializer() }

        // The points of an event that carries none.
        val Invalid = MamariPoint(-1)
    }
}
