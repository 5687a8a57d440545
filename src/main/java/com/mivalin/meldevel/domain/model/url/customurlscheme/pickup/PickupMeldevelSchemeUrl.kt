/*
 * Models the meldevel pickup URL, holding the full source string and the action chosen from its
 * query parameter. PickupMeldevelSchemeUrlParser builds instances, and
 * PickupMeldevelSchemeUrlCreator restores them from the string and action name that writeToParcel
 * writes.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.pickup

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

/**
 * ピックアップのカスタムスキーム URL
 */
class PickupMeldevelSchemeUrl internal constructor(
    override val value: String,
    val action: PickupActionType,
) : MeldevelSchemeUrl<PickupMeldevelSchemeUrl>() {

    /**
     * Here the matched text field is named action, not value as in the native-action enum, and
     * Unknown covers a missing or unmatched parameter.
     */
    enum class PickupActionType(val action: String) {
        Unknown(""), AuLoginPopUp("au_login_popup");

        companion object {}
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PickupMeldevelSchemeUrl) return false

        if (value != other.value) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Both fields feed the hash so that it agrees with equals, which compares value and action.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "PickupMeldevelSchemeUrl(value=$value, action=$action)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The constant name is written because the creator restores it with valueOf, so renaming a
        // constant breaks reading older parcels.
        dest.writeString(action.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupMeldevelSchemeUrl> = PickupMeldevelSchemeUrlCreator()
    }
}
