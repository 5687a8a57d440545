package api.article

import kotlinx.serialization.Serializable

/**
 * Property names are the wire keys, and "articles" has no default, so an absent key fails
 * decoding.
 */
@Serializable
data class ArticleDailyMessageRelatedApiResponse(
  val articles: List<DailyMessageArticleApiResponse>,
)
