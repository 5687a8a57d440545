/*
 * Each type value (0, 1 or anything else) leads to the same assignment, so type never changes the
 * outcome.
 */
package com.mivalin.meldevel.feature

import androidx.lifecycle.MutableLiveData
import com.mivalin.meldevel.domain.model.user.User

/**
 * 受け取った[User]をLiveDataにセットする
 */
internal class UserLiveDataSetter(
  private val liveData: MutableLiveData<User>,
  private val type: Int,
) : (User) -> Unit {
  override fun invoke(user: User) {
    when (type) {
      // LiveData's value setter must run on the main thread and throws elsewhere.
      0 -> liveData.value = user
      1 -> liveData.value = user
      else -> liveData.value = user
    }
  }
}
