/*
 * Implements the block repository by passing the raw user id value to the block API and reading
 * the result from its response. No state is kept between calls, and each method makes exactly one
 * API call.
 */
package com.mivalin.meldevel.infra.repository

import app.block.BlockRelationStatus
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserSummary
import com.mivalin.meldevel.infra.network.api.block.BlockApi
import app.repository.BlockRepository
import mapper.UserMapper

/**
 * リポジトリ実装
 */
class BlockRepositoryImpl(
    private val api: BlockApi,
) : BlockRepository {

    /**
     * ブロックを追加する
     *
     * @param userId
     * @return true: ブロックあり
     */
    override suspend fun addBlock(userId: User.Id): Boolean {
        // The result is the response's block flag, not a success flag, so a true here means the
        // target still counts as blocked after the call.
        return api.add(userId.value).isBlocked
    }

    /**
     * ブロックしたユーザー一覧を取得する
     */
    override suspend fun getBlockedUsers(): List<UserSummary> {
        return api.list().blockUsers.map { UserMapper.toUserSummary(it) }
    }

    /**
     * ブロックを解除する
     *
     * @param userId
     * @return true: ブロックあり
     */
    override suspend fun removeBlock(userId: User.Id): Boolean {
        // As with addBlock, a true result means the block still stands once the API has answered.
        return api.remove(userId.value).isBlocked
    }

    /**
     * ブロックした/されたユーザー状態を取得
     *
     * @param targetUserId
     */
    override suspend fun getBlockedUserInfo(targetUserId: User.Id): BlockRelationStatus {
        // One show call answers both directions: whether the caller blocks the target and whether
        // the target blocks the caller.
        val res = api.show(targetUserId.value)
        // The id is rebuilt from the same raw value, so it equals the argument.
        return BlockRelationStatus(
            targetUserId = User.Id(targetUserId.value),
            isBlocked = res.isBlocked,
            isBlockedFromTargetUser = res.isBlockedFromTargetUser,
        )
    }
}
