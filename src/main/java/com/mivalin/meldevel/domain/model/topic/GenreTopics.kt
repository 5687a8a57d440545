/*
 * Pairs a genre with its topics in one Parcelable data class value.
 */
package com.mivalin.meldevel.domain.model.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.descriptors.serialDescriptor

/**
 * ジャンルとそれに属するトピックをまとめたドメインモデル
 */
@Parcelize
data class GenreTopics(
    val genre: TopicGenre,
    val topics: Topics,
) : Parcelable {

    companion object {
        /**
         * Static field for Java; the descriptor is built on first access, then reused.
         */
        @JvmField
        val lazyDescriptor = lazy { serialDescriptor<GenreTopics>() }

        /** A skipped genre: no name, no topics. */
        val EMPTY = GenreTopics(TopicGenre.EMPTY, Topics(emptyList()))
    }
}
