package app.status

import com.mivalin.meldevel.domain.model.user.User

/** The stored user with whether they have seen the sortable search-result coach mark (UserStatusRepository). */
data class UserStatus(
    val user: User,
    val isLookedSortableSearchQuestionResultCoachMark: Boolean,
)
