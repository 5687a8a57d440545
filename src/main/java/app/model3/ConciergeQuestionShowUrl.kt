package app.model3

import android.net.Uri

/**
 * コンシェルジュ質問表示用URL
 */
data class ConciergeQuestionShowUrl(
    val conciergeQuestionId: Int,
    val conciergeAnswerId: Int?,
) {
  /**
   * Computed once; ids 5 and 9 give /concierge_question/5?concierge_answer_id=9, and a null answer
   * id omits the query.
   */
  val url: String = Uri.parse("https://webview.example").buildUpon().also {
    it.path("/concierge_question")
    it.appendPath(conciergeQuestionId.toString())
    conciergeAnswerId?.let { id ->
      it.appendQueryParameter("concierge_answer_id", id.toString())
    }
  }.toString()
}
