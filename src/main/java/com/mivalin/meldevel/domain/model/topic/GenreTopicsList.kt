/*
 * Wraps an ordered list of genre-topic pairs in one Parcelable value.
 */
package com.mivalin.meldevel.domain.model.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.descriptors.serialDescriptor

@Parcelize
data class GenreTopicsList(
    val value: List<GenreTopics>
) : Parcelable {

    companion object {
        /**
         * Built once, on first access, and shared by all later reads.
         */
        @JvmField
        val lazyDescriptor = lazy { serialDescriptor<GenreTopicsList>() }

        /** No genres. */
        val EMPTY = GenreTopicsList(emptyList())
    }
}
