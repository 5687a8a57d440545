package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity

/**
 * ユーザープロフィール画面を開くLambda。
 */
fun OpenUserProfileFunction(state: BelroTraState): (User.Id) -> Unit = { userId ->
    val context = state.context
    context.startActivity(UserProfileActivity.newIntent(context, userId.value))
}
