/*
 * Search query labelled by its own text; toString tags it ARTICLE.
 */
package app.model3

data class ArticleSearchQuery(val query: String) : LabeledItem() {

  override fun label(): String = query

  override fun toString(): String = "ARTICLE(query=$query)"
}
