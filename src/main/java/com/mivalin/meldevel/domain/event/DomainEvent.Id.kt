/*
 * Identifies a domain event by an arbitrary value; T only tags the id's type at compile time, and
 * Invalid wraps null.
 */
package com.mivalin.meldevel.domain.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

interface DomainEvent {

    @Parcelize
    data class Id<T>(val value: @RawValue Any?) : Parcelable {
        companion object {
            val Invalid: Id<Nothing> by lazy {
                Id<Nothing>(null)
            }
        }
    }
}
