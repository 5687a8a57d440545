/*
 * Parses https URLs with the path /question/<integer> on the one host the companion checks,
 * producing a QuestionQaMamariJpUrl. It returns null for any other scheme, host, path shape or id.
 */
package app.url.question

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionIdFactory
import com.mivalin.meldevel.domain.model.url.https.qamamarijp.QuestionQaMamariJpUrl

abstract class QaMamariJpUrlFactory: UrlParser() {

    companion object {
        @JvmStatic
        fun parse(source: String): QuestionQaMamariJpUrl? {
            val uri = Uri.parse(source)

            return if(
                uri.scheme == "https" &&
                uri.host == "questions.example"
            ) {
                val segments = uri.pathSegments

                if(
                    segments.size == 2 &&
                    segments.getOrNull(0) == "question"
                ) {
                    // toIntOrNull gives null for non-numeric or out-of-range text, so
                    // /question/abc returns null. /question/123 builds id 123 through
                    // QuestionIdFactory.
                    segments.getOrNull(1)
                        ?.toIntOrNull()
                        ?.let { QuestionIdFactory.idFrom(it.toInt()) }
                        // The invalid id is rejected
                        ?.takeIf { it.value != Question.Id.lazyDefault.value.value }
                        ?.let {
                            QuestionQaMamariJpUrl(
                                source,
                                it
                            )
                        }
                } else null
            } else null
        }
    }
}
