package transform

import app.concierge.state.ConciergeQuestion
import app.network.resource.ConciergeQuestionResource
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import mapper.UserMapper

/** One entry of the concierge question history, as the history list shows it. */
fun ConciergeQuestionResource.toConciergeQuestion(): ConciergeQuestion =
    ConciergeQuestion(
        id = ConciergeQuestionId(id),
        conciergeId = Concierge.Id(conciergeId),
        content = content,
        answeredCount = answeredCount,
        user = UserMapper.toUserSummary(user),
        created = AppUtils.toDateTimeFromRecord(created),
    )
