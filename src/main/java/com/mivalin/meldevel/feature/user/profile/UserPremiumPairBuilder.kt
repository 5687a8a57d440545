/*
 * Pairs a user with a Boolean, in the shape ProfileUiStateBuilder takes as its first argument.
 */
package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User

class UserPremiumPairBuilder {
    suspend operator fun invoke(user: User, isLookedQuestionShowHistory: Boolean): Pair<User, Boolean> =
        Pair(user, isLookedQuestionShowHistory)
}
