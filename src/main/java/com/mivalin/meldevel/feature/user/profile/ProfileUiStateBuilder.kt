/*
 * Assembles a MyProfileUiState from a user paired with a Boolean, a banner and two load results.
 * Nothing in the body suspends, so the call returns as soon as the state is built.
 */
package com.mivalin.meldevel.feature.user.profile

import app.model2.UserActivity
import app.model3.RewardEntry
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData

class ProfileUiStateBuilder {
    suspend operator fun invoke(
        userAndPremium: Pair<User, Boolean>,
        lotteryFirstBanner: LinkImageData?,
        activities: ResultUiState<UserActivity?>,
        auRewardEntryState: ResultUiState<RewardEntry?>
    ): MyProfileUiState {
        return MyProfileUiState(
            user = userAndPremium.first,
            isLookedQuestionShowHistory = userAndPremium.second,
            lotteryFirstBanner = lotteryFirstBanner,
            activities = activities,
            auRewardEntryState = auRewardEntryState
        )
    }
}
