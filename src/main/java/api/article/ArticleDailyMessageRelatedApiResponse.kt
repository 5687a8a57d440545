/*
 * Holds a response body's articles list for kotlinx.serialization; the companion keeps a list
 * serializer for ArticleResource, built on first access with PUBLICATION mode so concurrent first
 * reads all see one published instance.
 */
package api.article

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import app.network.resource.ArticleResource
import kotlinx.serialization.Serializable

@Serializable
data class ArticleDailyMessageRelatedApiResponse(
  val articles: List<ArticleResource>,
) {
    companion object {
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ArticleResource.serializer()) },
        )
    }
}
