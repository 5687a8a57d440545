package app.url.mypage

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageAnswersMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageBlockingMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageQuestionsMeldevelSchemeUrl

class MyPageUrlParser(val mode: Int) : UrlParser() {
    private val scheme = "meldevel"
    private val host = "mypage"

    companion object {
        val ANSWERS = MyPageUrlParser(0)

        val BLOCKING = MyPageUrlParser(1)

        val ROOT = MyPageUrlParser(2)

        val QUESTIONS = MyPageUrlParser(3)
    }

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return if (
            uri.scheme == scheme
            && uri.host == host
        ) {
            val paths = uri.pathSegments.orEmpty()

            // Any mode other than 0, 1 or 2 falls through to the questions check.
            when (mode) {
                0 -> if (paths == listOf("answers")) {
                    MyPageAnswersMeldevelSchemeUrl(
                        source
                    )
                } else null
                1 -> if (paths == listOf("blocking")) {
                    MyPageBlockingMeldevelSchemeUrl(
                        source
                    )
                } else null
                2 -> if (paths.isEmpty()) {
                    MyPageMeldevelSchemeUrl(
                        source
                    )
                } else null
                else -> if (paths == listOf("questions")) {
                    MyPageQuestionsMeldevelSchemeUrl(
                        source
                    )
                } else null
            }
        } else null
    }
}
