/*
 * Builds two reaction tap callbacks that share one toggle rule. If the current user's id is among
 * the reaction's user ids, they emit CircleReactionRemove; otherwise they emit CircleReactionAdd.
 * Both markers carry the circle, the reaction's message id (an empty string when it is null), the
 * content type of reactionChat's message and the thread id. The two callbacks differ in the
 * isFromMenu flag on additions and in their follow-up call: reactionClickHandler returns whatever
 * onReactionClick returns, while removeReactionClickHandler calls hideReactionPicker.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTra
import app.circle.model.BelroTraReaction
import app.circle.model.CircleId
import app.circle.model.contentType
import com.mivalin.meldevel.domain.model.user.User

/**
 * リアクションクリックハンドラ
 */
internal fun reactionClickHandler(
    user: User,
    onCallbackEvent: (BelroTraMarker) -> Unit,
    circleId: CircleId,
    reactionChat: BelroTra,
    threadId: String?,
    onReactionClick: (BelroTraReaction) -> Boolean,
): (BelroTraReaction) -> Boolean = { reaction ->
    val hasUser = user.id.value in reaction.userIds
    if (hasUser) {
        // The marker is always sent before onReactionClick runs, and the lambda's Boolean comes
        // only from onReactionClick, not from which marker was chosen.
        onCallbackEvent(
            CircleReactionRemove(
                circleId = circleId,
                messageId = reaction.messageId.orEmpty(),
                contentType = reactionChat.message.contentType(),
                reaction = reaction,
                threadId = threadId,
            )
        )
    } else {
        // Additions from this handler carry isFromMenu = false, unlike those from
        // removeReactionClickHandler.
        onCallbackEvent(
            CircleReactionAdd(
                circleId = circleId,
                messageId = reaction.messageId.orEmpty(),
                contentType = reactionChat.message.contentType(),
                reaction = reaction,
                isFromMenu = false,
                threadId = threadId,
            )
        )
    }
    onReactionClick(reaction)
}

/**
 * リアクション追加・削除ハンドラ
 */
internal fun removeReactionClickHandler(
    user: User,
    onCallbackEvent: (BelroTraMarker) -> Unit,
    circleId: CircleId,
    reactionChat: BelroTra,
    threadId: String?,
    hideReactionPicker: (BelroTraReaction) -> Unit,
): (BelroTraReaction) -> Unit = { reaction ->
    val hasUser = user.id.value in reaction.userIds
    if (hasUser) {
        // The picker is hidden with the same reaction after either marker, so a removal closes it
        // too.
        onCallbackEvent(
            CircleReactionRemove(
                circleId = circleId,
                messageId = reaction.messageId.orEmpty(),
                contentType = reactionChat.message.contentType(),
                reaction = reaction,
                threadId = threadId,
            )
        )
    } else {
        // Additions sent from this handler carry isFromMenu = true.
        onCallbackEvent(
            CircleReactionAdd(
                circleId = circleId,
                messageId = reaction.messageId.orEmpty(),
                contentType = reactionChat.message.contentType(),
                reaction = reaction,
                isFromMenu = true,
                threadId = threadId,
            )
        )
    }
    hideReactionPicker(reaction)
}
