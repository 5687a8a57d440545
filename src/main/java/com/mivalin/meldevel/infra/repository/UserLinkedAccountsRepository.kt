/*
 * Keeps the user's Google and au account-link flags in step between the remote API and a local
 * data store. The API methods map the userLinkedAccounts part of each response into a
 * UserLinkedAccountsStatus and write it through saveStatus. The cache methods cast stored data
 * back to UserLinkedAccountsResource instead of calling the network. Promotion data joins those
 * flags with a popup-seen flag kept in a second store. Every public method wraps its work in
 * runCatching and hands failures to handleFailure, so errors come back as a failed Result, or are
 * dropped in savePromotion.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.promotion.UserLinkedAccountPromotion
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import app.network.resource.UserLinkedAccountsResource
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SetLoginProviderSuspend
import com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi
import util.handleFailure

class UserLinkedAccountsRepository(
    private val userLinkedAccountsApi: UserLinkedAccountsApi,
    private val userLinkedAccountsDataStore: UserLinkedAccountsDataStore,
    private val userActionDataStore: ReplaceFileDataStore
) {
    /**
     * 自身情報を取得
     */
    suspend fun fetchStatus(): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            // The !! throws if me() returns null, and runCatching turns that into a failed Result
            // rather than a crash.
            val resource = userLinkedAccountsApi.me()!!.userLinkedAccounts

            // Unlike the attach and detach methods, this returns saveStatus's result directly: the
            // status rebuilt from what the store holds after the write, not the raw API flags.
            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            ).saveStatus()
        }
        result.handleFailure()
        return result
    }

    /**
     * キャッシュから連携情報ステータスを取得
     */
    suspend fun getStatus(): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            // Only the local store is read here; if it holds anything other than a
            // UserLinkedAccountsResource, the cast throws and the Result fails.
            val resource = userLinkedAccountsDataStore.readData() as UserLinkedAccountsResource

            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            )
        }
        result.handleFailure()
        return result
    }

    /**
     * google連携する
     */
    suspend fun attachGoogle(token: String): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            val resource = userLinkedAccountsApi.googleAttach(token)!!.userLinkedAccounts

            // The also block returns the status built from the API response and discards
            // saveStatus's return value, so callers see the server's flags even if the stored copy
            // differs.
            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            ).also { it.saveStatus() }
        }
        result.handleFailure()
        return result
    }

    /**
     * google連携を解除する
     */
    suspend fun detachGoogle(): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            val resource = userLinkedAccountsApi.googleDetach()!!.userLinkedAccounts

            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            ).also { it.saveStatus() }
        }
        result.handleFailure()
        return result
    }

    /**
     * au連携する
     */
    suspend fun attachAu(token: String): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            val resource = userLinkedAccountsApi.auAttach(token)!!.userLinkedAccounts

            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            ).also { it.saveStatus() }
        }
        result.handleFailure()
        return result
    }

    /**
     * au連携を解除する
     */
    suspend fun detachAu(): Result<UserLinkedAccountsStatus> {
        val result = runCatching {
            val resource = userLinkedAccountsApi.auDetach()!!.userLinkedAccounts

            UserLinkedAccountsStatus(
                isLinkedGoogleAccount = resource.linkedGoogle,
                isLinkedAuAccount = resource.linkedAu
            ).also { it.saveStatus() }
        }
        result.handleFailure()
        return result
    }

    /**
     * 連携プロモーションデータを読み込む
     */
    suspend fun fetchPromotion(): Result<UserLinkedAccountPromotion> {
        val result = runCatching {
            val resource = userLinkedAccountsDataStore.readData() as UserLinkedAccountsResource
            // Both stores must read and cast successfully; a failure in either one fails the whole
            // Result.
            val userActionResource = userActionDataStore.readData() as UserActionResource

            UserLinkedAccountPromotion(
                userLinkedAccountsStatus = UserLinkedAccountsStatus(
                    isLinkedGoogleAccount = resource.linkedGoogle,
                    isLinkedAuAccount = resource.linkedAu,
                ),
                isLookedPromotionPopup = userActionResource.isLookedLinkedAccountPromotionPopup
            )
        }
        result.handleFailure()
        return result
    }

    /**
     * 連携プロモーションデータを保存する
     */
    suspend fun savePromotion(userLinkedAccountPromotion: UserLinkedAccountPromotion) {
        // Any exception from either write is caught and passed to handleFailure. The method then
        // returns normally even when nothing was saved.
        runCatching {
            userLinkedAccountsDataStore.updateDataSafely(
                SetLoginProviderSuspend(
                    au = userLinkedAccountPromotion.userLinkedAccountsStatus.isLinkedAuAccount,
                    google = userLinkedAccountPromotion.userLinkedAccountsStatus.isLinkedGoogleAccount,
                )
            )
            // This write runs only if the first one did not throw. If it throws, the account flags
            // stay saved while the popup flag does not, because nothing is rolled back.
            userActionDataStore.updateDataSafely { it: UserActionResource ->
                it.copy(isLookedLinkedAccountPromotionPopup = userLinkedAccountPromotion.isLookedPromotionPopup)
            }
        }.handleFailure()
    }

    /**
     * ステータス更新
     * @receiver 連携情報ステータス
     */
    suspend fun UserLinkedAccountsStatus.saveStatus(): UserLinkedAccountsStatus {
        // Any exception or failed cast here is not caught locally; it propagates to the calling
        // method's runCatching.
        val status = userLinkedAccountsDataStore.updateDataSafely(
            SetLoginProviderSuspend(
                au = this@saveStatus.isLinkedAuAccount,
                google = this@saveStatus.isLinkedGoogleAccount,
            )
        ) as UserLinkedAccountsResource

        // The flags are read back from the updated resource, so the result mirrors storage. For
        // example, Google linked and au unlinked is written as google = true, au = false and
        // returned from linkedGoogle and linkedAu.
        return UserLinkedAccountsStatus(
            isLinkedGoogleAccount = status.linkedGoogle,
            isLinkedAuAccount = status.linkedAu
        )
    }
}
