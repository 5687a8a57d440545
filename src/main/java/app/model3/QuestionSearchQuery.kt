/*
 * Search query labelled by its own text; toString tags it QUESTION.
 */
package app.model3

data class QuestionSearchQuery(val query: String) : LabeledItem() {

  override fun label(): String = query

  override fun toString(): String = "QUESTION(query=$query)"
}
