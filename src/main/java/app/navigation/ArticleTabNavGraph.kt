package app.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe route of the article tab's nested graph: ArticleTab.ARTICLE_TOP's route and the start
 * destination of ArticleTabNavHost.
 */
@Serializable
object ArticleTabNavGraph
