package com.mivalin.meldevel.infra.local.datastore.migration

import com.mivalin.meldevel.infra.local.datastore.SettingsDefaults
import app.network.resource.UserFullResource

data class UserFullPrefValues(
    val userFullResource: UserFullResource
) {
    override fun toString(): String = "PrefValues(userFullResource=$userFullResource)"

    companion object {
        /**
         * Fallback is SettingsDefaults.defaultSettings rather than an empty object, because
         * userFullResource cannot be null.
         */
        val EMPTY = UserFullPrefValues(
            userFullResource = SettingsDefaults.defaultSettings
        )
    }
}
