/*
 * Holds a genre's name in its own wrapper type, which keeps it apart from plain strings.
 */
package com.mivalin.meldevel.domain.model.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.descriptors.serialDescriptor

@Parcelize
data class TopicGenre(
    val name: Name,
) : Parcelable {

    @Parcelize
    data class Name(val value: String) : Parcelable

    companion object {
        @JvmField
        val lazyDescriptor = lazy { serialDescriptor<TopicGenre>() }

        /** A genre without a name; such genres are skipped. */
        val EMPTY = TopicGenre(Name(""))
    }
}
