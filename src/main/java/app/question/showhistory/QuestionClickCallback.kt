package app.question.showhistory

import com.mivalin.meldevel.domain.model.question.Question

/**
 * mode 0 passes the question itself to [onSelect], any other mode passes the question's user.
 */
internal class QuestionClickCallback(
  private val onSelect: (Nothing) -> Unit,
  private val question: Question,
  private val mode: Int
) : (Question) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(it: Question) {
    // The cast removes type checking, so mode must match the callback's parameter type. The
    // argument passed in is ignored in favor of the captured question.
    val callback = onSelect as (Any?) -> Unit
    when (mode) {
      0 -> callback.invoke(question)
      else -> callback.invoke(question.user)
    }
  }
}
