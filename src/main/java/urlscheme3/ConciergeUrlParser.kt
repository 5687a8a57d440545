/*
 * Turns a URL string into a typed meldevel concierge URL. parse reads it with Uri, then checks the
 * scheme, host and path segment count required by its kind. It then reads any numeric id from the
 * path. Negative ids map to the unspecified id, which every form except the feed rejects. The
 * companion holds one shared parser per kind.
 */
package urlscheme3

import android.net.Uri
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeFeedMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeLpMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionEditMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionMeldevelSchemeUrl
import app.url2.UrlParser

/**
 * Matches one meldevel concierge URL form chosen by kind: 0 feed, 1 lp, 2 question add, 3 question
 * edit, and any other kind question detail. Any mismatch returns null.
 */
class ConciergeUrlParser(
    private val kind: Int
) : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        // An empty segment list fails the count check of every form except the feed.
        val pathSegments = uri.pathSegments ?: emptyList()

        return when (kind) {
            0 -> if (uri.scheme == "meldevel" && uri.host == "concierge_feed") {
                // No path segment means the unspecified concierge; negative ids fall back to it as well
                val id = when {
                    pathSegments.isEmpty() -> Concierge.Id.unspecified
                    pathSegments.size == 1 -> pathSegments.getOrNull(0)?.toIntOrNull()?.let {
                        if (it < 0) Concierge.Id.unspecified else Concierge.Id(it)
                    }
                    else -> null
                }
                // Two or more segments, or a non-numeric one, leave id null, so no URL is built.
                id?.let { ConciergeFeedMeldevelSchemeUrl(source, it) }
            } else {
                null
            }

            1 -> if (uri.scheme == "meldevel" && uri.host == "concierge_lp" && pathSegments.size == 1) {
                val id = pathSegments.getOrNull(0)?.toIntOrNull()?.let {
                    if (it < 0) Concierge.Id.unspecified else Concierge.Id(it)
                }
                if (id != null && id.value != Concierge.Id.unspecified.value) {
                    ConciergeLpMeldevelSchemeUrl(source, id)
                } else {
                    null
                }
            } else {
                null
            }

            // Only the literal segment add matches, and no id is read from the path.
            2 -> if (uri.scheme == "meldevel" && uri.host == "concierge_question" &&
                pathSegments.size == 1 && pathSegments.getOrNull(0) == "add"
            ) {
                ConciergeQuestionAddMeldevelSchemeUrl(source)
            } else {
                null
            }

            3 -> if (uri.scheme == "meldevel" && uri.host == "concierge_question" &&
                pathSegments.size == 2 && pathSegments.getOrNull(0) == "edit"
            ) {
                val id = pathSegments.getOrNull(1)?.toIntOrNull()?.let {
                    if (it < 0) ConciergeQuestionId.unspecified else ConciergeQuestionId(it)
                }
                if (id != null && id.value != ConciergeQuestionId.unspecified.value) {
                    ConciergeQuestionEditMeldevelSchemeUrl(source, id)
                } else {
                    null
                }
            } else {
                null
            }

            else -> if (uri.scheme == "meldevel" && uri.host == "concierge_question" && pathSegments.size == 1) {
                // This shares its host with the add form, but the segment add fails toIntOrNull
                // and returns null here. A path such as /42 gives question 42.
                val id = pathSegments.getOrNull(0)?.toIntOrNull()?.let {
                    if (it < 0) ConciergeQuestionId.unspecified else ConciergeQuestionId(it)
                }
                if (id != null && id.value != ConciergeQuestionId.unspecified.value) {
                    ConciergeQuestionMeldevelSchemeUrl(source, id)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * These are shared instances exposed to Java as static fields. conciergeQuestion passes 4,
     * which falls into the else branch.
     */
    companion object {
        @JvmField
        val conciergeFeed: ConciergeUrlParser =
            ConciergeUrlParser(0)

        @JvmField
        val conciergeLp: ConciergeUrlParser =
            ConciergeUrlParser(1)

        @JvmField
        val conciergeQuestionAdd: ConciergeUrlParser =
            ConciergeUrlParser(2)

        @JvmField
        val conciergeQuestionEdit: ConciergeUrlParser =
            ConciergeUrlParser(3)

        @JvmField
        val conciergeQuestion: ConciergeUrlParser =
            ConciergeUrlParser(4)
    }
}
