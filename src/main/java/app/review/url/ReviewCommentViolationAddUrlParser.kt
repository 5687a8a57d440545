package app.review.url

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewCommentViolationAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.UserIdFactory

object ReviewCommentViolationAddUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        val parsed = Uri.parse(source)
        // Scheme and host are checked before the path, so links to other hosts are rejected at
        // once.
        if (parsed.run { scheme != "meldevel" || host != "review_comment" }) return null
        (parsed.pathSegments ?: emptyList()).run {
            // Exactly two segments are required. A negative id such as review_comment_id=-5 maps
            // to lazyDefault, which takeIf then rejects, so the whole parse returns null.
            if (size == 2 && getOrNull(0) == "violation" && getOrNull(1) == "add") {
                // 負の値は既定値として扱い、既定値そのものは無効とする
                val reviewCommentId = parsed.getQueryParameter("review_comment_id")?.let { Uri.decode(it) }
                    ?.toIntOrNull()
                    ?.let { if (it < 0) ReviewCommentId.lazyDefault.value else ReviewCommentId(it) }
                    ?.takeIf { it.value != ReviewCommentId.lazyDefault.value.value } ?: return null
                // The user id must parse as an Int and pass isValid; otherwise the parse yields
                // null even when the comment id was valid.
                val userId = parsed.getQueryParameter("review_comment_user_id")?.let { Uri.decode(it) }
                    ?.toIntOrNull()?.let { UserIdFactory.idFrom(it) }
                    ?.takeIf { it.isValid() } ?: return null
                // The unchanged source string is kept alongside the parsed ids.
                return ReviewCommentViolationAddMeldevelSchemeUrl(source, reviewCommentId, userId)
            }
        }
        return null
    }
}
