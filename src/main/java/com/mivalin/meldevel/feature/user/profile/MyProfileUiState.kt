package com.mivalin.meldevel.feature.user.profile

import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData

data class MyProfileUiState(
    val user: User,
    val activities: ResultUiState<UserActivities>,
    val lotteryFirstBanner: LinkImageData?,
    val isLookedQuestionShowHistory: Boolean,
    val auRewardEntryState: ResultUiState<ActivityResultItem>
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy parameters. It is
     * recomputed from user.
     */
    val isPremium = user.billingStatus.isPremium()
}
