package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** One row of circle_chat_thread_info: the local state of a thread, keyed by its root message id. */
data class BelroTraThreadInfo(
    val threadId: String?,
    val threadCircleId: CircleId,
    val messageCount: Int,
    val isPosted: Boolean,
    val unreadCount: Int,
    val latestPostedAt: DateTime,
)
