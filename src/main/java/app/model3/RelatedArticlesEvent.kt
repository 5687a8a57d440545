/*
 * Content target holding related article view models, printed under RELATED_ARTICLE.
 */
package app.model3

data class RelatedArticlesEvent(
    val articles: List<ArticleViewModel>
) : ContentTarget() {
    override fun toString(): String = "RELATED_ARTICLE(articles=$articles)"
}
