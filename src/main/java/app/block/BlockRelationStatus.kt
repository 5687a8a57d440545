/*
 * Holds both block directions toward one target user; copyWithIsBlocked changes only the own-side
 * flag and keeps the other direction.
 */
package app.block

import com.mivalin.meldevel.domain.model.user.User

/**
 * ブロック関係のステータスを集約する値。
 *
 * - isBlocked: 自分が相手をブロックしているか
 * - isBlockedFromTargetUser: 相手に自分がブロックされているか
 */
data class BlockRelationStatus(
    val targetUserId: User.Id,
    val isBlocked: Boolean,
    val isBlockedFromTargetUser: Boolean
) {
    fun copyWithIsBlocked(isBlocked: Boolean) = copy(isBlocked = isBlocked)
}
