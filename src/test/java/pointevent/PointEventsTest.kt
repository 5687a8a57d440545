package pointevent

import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import org.junit.Assert.assertEquals
import org.junit.Test

/** The points an API response reports become the point event its type code names. */
class PointEventsTest {

    @Test
    fun typeCodeChoosesTheEvent() {
        // 0b1100: the user's first question
        val event = toMamariPointGotEvent(GetPointResource(id = 7, etcId = 3, type = 0b1100, point = 50))
        assertEquals(MamariPointGotEvent.FirstTimeQuestionForUser(DomainEvent.Id(7), MamariPoint(50)), event)
    }

    @Test
    fun codeWithoutAnEventIsInvalid() {
        // 0b1000 (first answer to a question) has no event class of its own
        assertEquals(MamariPointGotEvent.Invalid, toMamariPointGotEvent(GetPointResource(1, 0, 0b1000, 10)))
    }
}
