package com.mivalin.meldevel.infra.repository

import app.status.UserStatus
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SettingsDataStore
import mapper.UserMapper

/**
 * Pairs the user from the settings store with the coach-mark flag from the user-action store.
 */
class UserStatusRepository(
  private val userDataStore: SettingsDataStore,
  private val userActionDataStore: ReplaceFileDataStore,
) {

  suspend fun loadUserStatus(): UserStatus {
    val user = with(UserMapper) { userDataStore.read().toUser() }
    val isLookedSortableSearchQuestionResultCoachMark =
      userActionDataStore.read().isLookedSortableSearchQuestionResultCoachMark

    return UserStatus(
      user = user,
      isLookedSortableSearchQuestionResultCoachMark = isLookedSortableSearchQuestionResultCoachMark)
  }

  suspend fun saveUserFlag(userStatus: UserStatus) {
    // Failures while saving are ignored.
    runCatching {
      userActionDataStore.updateDataSafely {
        // Only the coach-mark flag is written; the user inside userStatus is not saved here.
        copy(
          isLookedSortableSearchQuestionResultCoachMark =
            userStatus.isLookedSortableSearchQuestionResultCoachMark)
      }
    }
  }
}
