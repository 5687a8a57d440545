/*
 * Success event for au ID login, carrying the token the SDK returned.
 */
package com.mivalin.meldevel.feature.login.auid

import auth.AuIdToken

data class AuIdSuccess(
    val token: AuIdToken
) : AuidComponent {

    override fun toString(): String = "Success(token=$token)"
}
