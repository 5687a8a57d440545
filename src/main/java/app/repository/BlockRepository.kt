/*
 * Declares blocking as suspending calls: add and remove report a Boolean, and getBlockedUserInfo
 * gives the block relation with one target user.
 */
package app.repository

import app.block.BlockRelationStatus
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserSummary

/** Blocking other users and reading who is blocked. */
interface BlockRepository {
    suspend fun addBlock(userId: User.Id): Boolean

    suspend fun getBlockedUsers(): List<UserSummary>

    suspend fun removeBlock(userId: User.Id): Boolean

    suspend fun getBlockedUserInfo(targetUserId: User.Id): BlockRelationStatus
}
