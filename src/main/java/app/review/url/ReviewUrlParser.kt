package app.review.url

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.review.ReviewId
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewViolationAddMeldevelSchemeUrl

class ReviewUrlParser(val mode:Int) : UrlParser() {

    companion object {
        val REVIEW = ReviewUrlParser(0)
        val REVIEW_VIOLATION_ADD = ReviewUrlParser(1)
    }

    override fun parse(source: String): Url<*>? {
        // Every mode other than 0 takes the violation/add branch, not only 1.
        when (mode) {
            0-> {
                val parsed = Uri.parse(source)
                if (parsed.run { scheme != "meldevel" || host != "review" }) return null
                (parsed.pathSegments ?: emptyList()).run {
                    if (size == 1) {
                        val reviewId = getOrNull(0)?.toIntOrNull()
                            ?.let { if (it < 0) ReviewId.defaultValue else ReviewId(it) }
                            ?.takeIf { it.value != ReviewId.defaultValue.value } ?: return null
                        val commentId = parsed.getQueryParameter("comment_id")?.let { Uri.decode(it) }
                            ?.toIntOrNull()
                            ?.let { if (it < 0) ReviewCommentId.lazyDefault.value else ReviewCommentId(it) }
                            ?: ReviewCommentId.lazyDefault.value
                        return ReviewMeldevelSchemeUrl(source, reviewId, commentId)
                    }
                }
            }
            else -> {
                val parsed = Uri.parse(source)
                if (parsed.run { scheme != "meldevel" || host != "review" }) return null
                (parsed.pathSegments ?: emptyList()).run {
                    // Here the review id comes from the review_id query parameter, not from the
                    // path.
                    if (size == 2 && getOrNull(0) == "violation" && getOrNull(1) == "add") {
                        val id = parsed.getQueryParameter("review_id")?.let { Uri.decode(it) }
                            ?.toIntOrNull()
                            ?.let { if (it < 0) ReviewId.defaultValue else ReviewId(it) }
                            ?.takeIf { it.value != ReviewId.defaultValue.value } ?: return null
                        return ReviewViolationAddMeldevelSchemeUrl(source, id)
                    }
                }
            }
        }
        // Reached when scheme and host match but the path does not have the shape the mode
        // expects.
        return null
    }
}
