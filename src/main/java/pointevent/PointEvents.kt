package pointevent

import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent.Kind
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.infra.network.resource.GetPointResource

/**
 * The point event that a "get_points" element of an API response tells of: its type is the event's Kind code, its id
 * the event id. A type with no event of its own, or a missing resource, is Invalid; a missing point is MamariPoint.Invalid.
 */
fun toMamariPointGotEvent(resource: GetPointResource?): MamariPointGotEvent {
    if (resource == null) return MamariPointGotEvent.Invalid
    val id = DomainEvent.Id<MamariPointGotEvent>(resource.id)
    val point = resource.point?.let { MamariPoint(it) } ?: MamariPoint.Invalid
    return when (Kind.entries.firstOrNull { it.value == resource.type }) {
        Kind.QuestionAnswer -> MamariPointGotEvent.QuestionAnswer(id, point)
        Kind.FirstAnswerForUser -> MamariPointGotEvent.FirstTimeAnswerForUser(id, point)
        Kind.FirstQuestionForUser -> MamariPointGotEvent.FirstTimeQuestionForUser(id, point)
        Kind.SecondOrSubsequentQuestion -> MamariPointGotEvent.SecondOrSubsequentQuestion(id, point)
        Kind.BornChild -> MamariPointGotEvent.ChildBorn(id, point)
        Kind.RegionQuestionAnswer -> MamariPointGotEvent.RegionQuestionAnswer(id, point)
        Kind.ReplyAnswer -> MamariPointGotEvent.ReplyAnswer(id, point)
        Kind.FirstRegisterRegion -> MamariPointGotEvent.FirstRegisterRegion(id, point)
        else -> MamariPointGotEvent.Invalid
    }
}
