package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** A thread of a circle as the server lists it. */
data class ThreadList(
    val threadId: String,
    val messageCount: Int,
    val latestPostedAt: DateTime,
)
