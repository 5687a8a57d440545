package com.mivalin.meldevel.feature.login.email.verify

import androidx.lifecycle.SavedStateHandle

/**
 * The e-mail verify page's arguments, read from its route's saved state (VelmeNixEmailVerifyRoute
 * carries "token"; an absent value reads as empty).
 */
object LoginEmailVerifyDestination {
    data class Args(val email: String, val token: String)

    fun argsFrom(savedStateHandle: SavedStateHandle): Args = Args(
        email = savedStateHandle.get<String>("email").orEmpty(),
        token = savedStateHandle.get<String>("token").orEmpty(),
    )
}
