/*
 * Holds one question posted to a concierge, with its text, how many answers it has, the asking
 * user and when it was created.
 */
package app.concierge.state

import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.User

data class ConciergeQuestion(
    val id: ConciergeQuestionId,
    val conciergeId: Concierge.Id,
    val content: String,
    val answeredCount: Int,
    val user: User,
    val created: DateTime
)
