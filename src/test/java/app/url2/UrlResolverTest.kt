package app.url2

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.https.mamarijp.ArticleMamariJpHttpsUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A link to the app's own media site is turned into the article destination it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UrlResolverTest {

    @Test
    fun mediaSiteLinkResolvesToItsArticle() {
        val url = UrlResolver.parse("https://media.example/123")
        assertEquals(ArticleMamariJpHttpsUrl("https://media.example/123", Article.Id(123)), url)
    }
}
