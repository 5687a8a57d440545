/*
 * Models a meldevel URL that asks the native side to perform an action, holding the full source
 * string and the matched action type. The parser in this package builds instances, and the
 * companion CREATOR rebuilds them from a Parcel, so writeToParcel must keep the field order that
 * the creator reads.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

/**
 * ネイティブ側へ操作を要求するカスタムスキーム URL
 */
class NativeActionMeldevelSchemeUrl internal constructor(
    override val value: String,
    val action: NativeActionType,
) : MeldevelSchemeUrl<NativeActionMeldevelSchemeUrl>() {

    /**
     * Each constant's value is the text the parser compares with the action query parameter, and
     * Unknown is the fallback when nothing matches.
     */
    enum class NativeActionType(val value: String) {
        Unknown(""), Close("close");

        companion object {}
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NativeActionMeldevelSchemeUrl) return false

        if (value != other.value) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeActionMeldevelSchemeUrl(value=$value, action=$action)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The enum name is written, not its value string, because the creator restores it with
        // valueOf, so renaming a constant breaks parcels that hold the old name.
        dest.writeString(action.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeActionMeldevelSchemeUrl> = NativeActionMeldevelSchemeUrlCreator()
    }
}
