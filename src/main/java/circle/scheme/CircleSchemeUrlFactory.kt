/*
 * Recognizes custom-scheme links whose scheme is meldevel and host is circle, and turns them into
 * typed URL objects, or null when a link does not fit. Four forms are told apart by path shape: no
 * segments, one numeric id, or an id followed by chat or thread. Each shared instance carries a
 * type code, and parse dispatches on it to the matching static parser, so one instance accepts one
 * form. The static parsers can also be called without an instance.
 */
package circle.scheme

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.BelroTraMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.BelroTraThreadMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.CircleMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.CircleShowMeldevelSchemeUrl

/**
 * Parses `meldevel://circle` custom-scheme URLs; [type] selects which URL form this instance accepts.
 */
class CircleSchemeUrlFactory(
    @JvmField val type: Int,
) : UrlParser() {
    /**
     * These are the type codes held by instances. Parse sends any code other than 0, 1 or 2 to the
     * show parser, including values outside these four.
     */
    companion object {
        private const val TYPE_CHAT = 0
        private const val TYPE_CHAT_THREAD = 1
        private const val TYPE_CIRCLE = 2
        private const val TYPE_SHOW = 3

        @JvmStatic
        fun parseChat(source: String): BelroTraMeldevelSchemeUrl? {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "circle") {
                val pathSegments = uri.pathSegments ?: emptyList()
                // The first segment must parse as an Int. A value beyond Int range, such as
                // 99999999999, gives null and is rejected here. A value like -3 parses, and the
                // sign check below rejects it.
                if (pathSegments.size != 2 || pathSegments.getOrNull(0)?.toIntOrNull() == null) {
                    return null
                }
                val circleId = pathSegments.getOrNull(0)?.toIntOrNull() ?: return null
                if (circleId < 0) {
                    return null
                }

                if (pathSegments.getOrNull(1) == "chat") {
                    val messageId = uri.getQueryParameter("message_id")?.let { Uri.decode(it) }
                    return BelroTraMeldevelSchemeUrl(source, circleId, messageId)
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun parseChatThread(source: String): BelroTraThreadMeldevelSchemeUrl? {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "circle") {
                val pathSegments = uri.pathSegments ?: emptyList()
                if (pathSegments.size != 2 || pathSegments.getOrNull(0)?.toIntOrNull() == null) {
                    return null
                }
                val circleId = pathSegments.getOrNull(0)?.toIntOrNull() ?: return null
                if (circleId < 0) {
                    return null
                }

                if (pathSegments.getOrNull(1) == "thread") {
                    // Unlike the message id, a thread id is required. A missing parameter or an
                    // empty value such as thread_id= makes the whole link invalid.
                    val threadId =
                        uri.getQueryParameter("thread_id")?.let { Uri.decode(it) } ?: return null
                    if (threadId.isEmpty()) {
                        return null
                    }

                    val messageId = uri.getQueryParameter("message_id")?.let { Uri.decode(it) }
                    return BelroTraThreadMeldevelSchemeUrl(
                        source,
                        circleId,
                        threadId,
                        messageId,
                    )
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun parseShow(source: String): CircleShowMeldevelSchemeUrl? {
            val uri = Uri.parse(source)
            if (uri.scheme == "meldevel" && uri.host == "circle") {
                val pathSegments = uri.pathSegments ?: emptyList()
                if (pathSegments.size != 1 || pathSegments.getOrNull(0)?.toIntOrNull() == null) {
                    return null
                }
                val circleId = pathSegments.getOrNull(0)?.toIntOrNull() ?: return null
                if (circleId < 0) {
                    return null
                }

                return CircleShowMeldevelSchemeUrl(source, circleId)
            }
            return null
        }

        /**
         * These are shared instances, one per form. Callers pick the instance for the form they
         * expect.
         */
        @JvmField
        val CHAT = CircleSchemeUrlFactory(TYPE_CHAT)

        @JvmField
        val CHAT_THREAD = CircleSchemeUrlFactory(TYPE_CHAT_THREAD)

        @JvmField
        val CIRCLE = CircleSchemeUrlFactory(TYPE_CIRCLE)

        @JvmField
        val SHOW = CircleSchemeUrlFactory(TYPE_SHOW)
    }

    override fun parse(source: String): Url<*>? {
        return when (type) {
            TYPE_CHAT -> parseChat(source)
            TYPE_CHAT_THREAD -> parseChatThread(source)
            TYPE_CIRCLE -> {
                val uri = Uri.parse(source)
                if (uri.scheme != "meldevel" || uri.host != "circle") {
                    null
                } else {
                    val pathSegments = uri.pathSegments ?: emptyList()
                    if (pathSegments.isEmpty()) {
                        CircleMeldevelSchemeUrl(source)
                    } else {
                        null
                    }
                }
            }

            else -> parseShow(source)
        }
    }
}
