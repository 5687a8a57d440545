/*
 * UrlParser that hands every source to QaMamariJpUrlFactory.parse and returns its result, or null.
 */
package app.url.question

import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url

object QuestionUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        return QaMamariJpUrlFactory.parse(source = source)
    }
}
