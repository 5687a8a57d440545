/*
 * Combines the mapped user with the sortable-search coach-mark flag into a UserStatus, and saves
 * that flag back to the user-action store.
 */
package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource
import app.resource.UserActionResource
import app.status.UserStatus
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import mapper.toUser

class UserStatusRepository(
  private val userDataStore: UserDataStore,
  private val userActionDataStore: ReplaceFileDataStore,
) {

  suspend fun loadUserStatus(): UserStatus {
    // A cast failure in either read reaches the caller, unlike failures in saveUserFlag.
    val user = toUser(userDataStore.readData() as UserFullResource)
    val isLookedSortableSearchQuestionResultCoachMark =
      (userActionDataStore.readData() as UserActionResource).isLookedSortableSearchQuestionResultCoachMark

    return UserStatus(
      user = user,
      isLookedSortableSearchQuestionResultCoachMark = isLookedSortableSearchQuestionResultCoachMark)
  }

  suspend fun saveUserFlag(userStatus: UserStatus) {
    // Failures while saving are ignored.
    runCatching {
      // Only the coach-mark flag is replaced, and the copy carries over every other stored action
      // flag.
      userActionDataStore.updateDataSafely { it: UserActionResource ->
        it.copy(
          isLookedSortableSearchQuestionResultCoachMark =
            userStatus.isLookedSortableSearchQuestionResultCoachMark)
      }
    }
  }
}
