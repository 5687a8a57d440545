package com.mivalin.meldevel.domain.model.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.descriptors.serialDescriptor

@Parcelize
data class Topic(
    val id: Id,
    val name: Name,
) : Parcelable {

    /**
     * The wrapper types are Parcelable so that Parcelize can write them as fields of Topic.
     */
    @Parcelize
    data class Id(val value: Int) : Parcelable

    @Parcelize
    data class Name(val value: String) : Parcelable

    companion object {
        @JvmField
        val lazyDescriptor = lazy { serialDescriptor<Topic>() }

        /** The placeholder for a topic without a name; it is filtered out. */
        val EMPTY = Topic(Id(0), Name(""))
    }
}
