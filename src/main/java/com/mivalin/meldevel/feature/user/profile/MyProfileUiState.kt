/*
 * Holds the values the profile screen shows, plus a premium flag derived from the user.
 */
package com.mivalin.meldevel.feature.user.profile

import app.model2.UserActivity
import app.model3.RewardEntry
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData

data class MyProfileUiState(
    val user: User,
    val activities: ResultUiState<UserActivity?>,
    val lotteryFirstBanner: LinkImageData?,
    val isLookedQuestionShowHistory: Boolean,
    val auRewardEntryState: ResultUiState<RewardEntry?>
) {
    /**
     * This is declared in the class body, so it stays out of equals, hashCode, toString and copy
     * parameters, but it is recomputed from user for every instance.
     */
    val isPremium = user.billingStatus.isPremium()
}
