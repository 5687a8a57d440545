package circle.navigation

import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The circle tab's start route as navigation stores it: the page index is left out for the joined
 * page and falls back to it when absent.
 */
class CircleTopRouteTest {

    @Test
    fun pageIndexIsOmittedForJoinedAndDefaultsToJoinedWhenAbsent() {
        assertEquals("{}", Json.encodeToString(CircleTopRoute.serializer(), CircleTopRoute()))
        assertEquals(TopPage.JOINED.ordinal, Json.decodeFromString(CircleTopRoute.serializer(), "{}").initialPageIndex)
        val all = Json.decodeFromString(CircleTopRoute.serializer(), """{"initialPageIndex":${TopPage.ALL.ordinal}}""")
        assertEquals(TopPage.ALL, TopPage.getEntries()[all.initialPageIndex])
    }
}
