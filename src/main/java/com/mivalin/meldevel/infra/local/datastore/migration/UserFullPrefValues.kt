package com.mivalin.meldevel.infra.local.datastore.migration

import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import app.network.resource.UserFullResource

data class UserFullPrefValues(
    val userFullResource: UserFullResource
) {
    override fun toString(): String = "PrefValues(userFullResource=$userFullResource)"

    companion object {
        /**
         * Fallback is UserDefaults.defaultUser rather than an empty object, because
         * userFullResource cannot be null.
         */
        val EMPTY = UserFullPrefValues(
            userFullResource = UserDefaults.defaultUser
        )
    }
}
