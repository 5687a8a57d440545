/*
 * Saves the nickname typed into the view model as the current user's name, with the loading flag
 * set during the update. On success it fires refresh and close events and tracks the edit with the
 * add type. On failure it passes the error to the navigate event.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserNames
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

suspend fun QuestionViewModel.saveDefaultNickname() {
    mutableLoading.value = true

    try {
        val beforeUser: User = (userRepository as UserRepositoryImpl).getCurrentUser()
        // mutableText must hold a String; any other value fails the cast and lands in the catch.
        val afterUser = beforeUser.withName(UserNames.createName(mutableText.value as String))
        updateUserUseCase.updateUserAndTrack(beforeUser, afterUser)
        mutableRefreshEvent.value = Unit
        mutableCloseEvent.value = Unit
        tracker.trackEvent("DefaultNicknameEdited", mapOf("Type" to addType.name))
    } catch (e: Throwable) {
        mutableNavigateEvent.value = e
    }

    // Loading is cleared after either outcome, because the catch takes every Throwable.
    mutableLoading.value = false
}
