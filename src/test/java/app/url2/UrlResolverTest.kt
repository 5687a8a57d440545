package app.url2

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.https.mamarijp.ArticleMamariJpHttpsUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.search.SearchMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.brochure.AllBrochureHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.outerdomain.OuterDomainHttpsUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /** Which links the root screen takes as deep links (the rest open the main screen). */
    @Test
    fun linksAreToldApartByHostAndScheme() {
        val brochure = "https://brochure.service.example/a"
        assertEquals(AllBrochureHttpsUrl(brochure), UrlResolver.parse(brochure))
        // Over http the brochure host is neither a brochure page nor an outer page.
        assertNull(UrlResolver.parse("http://brochure.service.example/a"))
        assertEquals(OuterDomainHttpsUrl("https://other.example/x"), UrlResolver.parse("https://other.example/x"))
        // The app's search link, without a path.
        assertTrue(UrlResolver.parse("meldevel://search?q=milk&referrer=top") is SearchMeldevelSchemeUrl)
        assertNull(UrlResolver.parse("meldevel://search/more?q=milk&referrer=top"))
    }
}
