package com.mivalin.meldevel.domain.model.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.descriptors.serialDescriptor

@Parcelize
data class Topics(
    val value: List<Topic>
) : Parcelable {

    companion object {
        /**
         * JvmField exposes the Lazy as a static field, without a getter.
         */
        @JvmField
        val lazyDescriptor = lazy { serialDescriptor<Topics>() }

        /** What a genre that the server sent without named topics holds: no topics. */
        val SUGGESTED = Topics(emptyList())
    }
}
