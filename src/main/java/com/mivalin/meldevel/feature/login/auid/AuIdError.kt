/*
 * Failure event for au ID login, holding the SDK's AuthResult, which may be null.
 */
package com.mivalin.meldevel.feature.login.auid

import app.tracking.AuthResult

data class AuIdError(
    val result: AuthResult?
) : AuidComponent {

    override fun toString(): String = "Error(result=$result)"
}
