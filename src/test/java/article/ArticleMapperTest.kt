/*
 * Checks that toArticle turns a daily-message network resource into a DailyMessage: its type,
 * elapsed days, text, article ids and the birthday string passed in. It also checks that
 * messageType 1 gives a non-baby message and that a null resource gives
 * DailyMessage.SERIALIZER.value itself.
 */
package article

import app.network.resource.DailyMessageResource
import com.mivalin.meldevel.domain.model.article.Article
import dailymessage.DailyMessage
import dailymessage.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleMapperTest {

    @Test
    fun dailyMessageResourceMapsToDailyMessage() {
        val resource = DailyMessageResource(7, 2, 120, "Day 120", "Hold the baby upright.", null, listOf(11, 12))

        val message = toArticle(resource, "2026-08-01") as DailyMessage

        assertEquals(MessageType.BABY, message.type)
        assertTrue(message.isBaby)
        assertEquals(120, message.elapsedDays)
        assertEquals("Hold the baby upright.", message.message)
        assertEquals(listOf(Article.Id(11), Article.Id(12)), message.articleIds)
        assertEquals("2026-08-01", message.displayBirthday)
        // The copy changes only messageType, to 1, so the false isBaby comes from that field
        // alone; an empty birthday string is accepted.
        assertFalse((toArticle(resource.copy(messageType = 1), "") as DailyMessage).isBaby)
        // assertSame checks identity, so a null resource must return that very object, not an
        // equal one.
        assertSame(DailyMessage.SERIALIZER.value, toArticle(null, "x"))
    }
}
