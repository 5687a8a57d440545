package com.mivalin.meldevel.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized as the bare Int; a distinct type keeps it apart from ProductCategoryId.
 */
@Parcelize
@JvmInline
@Serializable
value class ProductId(
    val value: Int,
) : Parcelable {
    companion object {
        private val serializerLazy = lazy { serializer() }

        // Negative ids are invalid; the parsers map them all to this one value.
        val Invalid = ProductId(-1)
    }
}
