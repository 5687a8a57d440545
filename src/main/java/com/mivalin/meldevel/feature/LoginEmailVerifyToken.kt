/*
 * Screen route carrying a login-link token, which route picks when no user is stored.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenScreen

data class LoginEmailVerifyToken(val token: String) : ScreenRoute() {
    val screen = LoginEmailVerifyTokenScreen
}
