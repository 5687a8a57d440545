/*
 * Tests the favorite-article paging source against a mock web server whose base path is "/api/".
 * Each case queues its responses first, then calls load and checks the request path, the mapped
 * page and its keys. An Append sends its key as until_id, a Refresh sends only count, and the next
 * key is expected to come from the response's min_id.
 */
package com.mivalin.meldevel.infra.repository.paging

import androidx.paging.PagingSource
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FavoriteArticlePagingSourceTest {
    private val server = MockWebServer().apply { start() }

    private val source = FavoriteArticlePagingSource(
        Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(FavoriteArticleApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds the JSON for one article. The sponsored flag decides whether the test expects an
     * Article.Normal or an Article.Sponsored. The id is reused in the title, the image URLs and
     * the sponsor name.
     */
    private fun article(id: Int, sponsored: Boolean) =
        """{"id":$id,"title":"Title $id","image_url":"https://img.example/$id.png","cover_image_url":"https://img.example/c$id.png",""" +
            """"is_sponsored":$sponsored,"sponsor":"Sponsor $id","is_premium":true,"mamari_user":{"id":7,"name":"Writer"}}"""

    @Test
    fun appendAsksFromTheKeyAndPagesOnFromMinId() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"contents":[${article(30, false)},${article(29, true)}],"min_id":29,"max_id":30}"""))

        // Key 31 and load size 2 are expected as until_id=31&count=2. The page's nextKey should be
        // min_id 29 and its prevKey null.
        val page = source.load(PagingSource.LoadParams.Append(Article.Id(31L), 2, false)) as PagingSource.LoadResult.Page

        assertEquals("/api/favorite_article/list.json?until_id=31&count=2", server.takeRequest().path)
        assertEquals(listOf(Article.Id(30L), Article.Id(29L)), page.data.map { it.id })
        assertTrue((page.data[0] as Article.Normal).isPremium)
        assertEquals("Sponsor 29", (page.data[1] as Article.Sponsored).sponsor.name.value)
        assertEquals(Article.Id(29L), page.nextKey)
        assertNull(page.prevKey)
    }

    @Test
    fun emptyPageEndsPagingAndServerErrorIsAnErrorResult() = runBlocking {
        // min_id is 12 here, yet the empty contents are still expected to end paging with a null
        // nextKey.
        server.enqueue(MockResponse().setBody("""{"contents":[],"min_id":12,"max_id":null}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        val empty = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals("/api/favorite_article/list.json?count=20", server.takeRequest().path)
        assertTrue(empty.data.isEmpty())
        assertNull(empty.nextKey)

        // The 500 queued second is expected to come back as a LoadResult.Error, not as an
        // exception thrown from load.
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 20, false)) is PagingSource.LoadResult.Error)
    }
}
