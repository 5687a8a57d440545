/*
 * Writes the edited user from an API response to the user data store, then writes its uuid to the
 * uuid store, in that order.
 */
package com.mivalin.meldevel.infra.repository

import app.user.api.UserEditApiResponse

/**
 * ユーザー情報をデータストアに保存するコルーチン
 *
 * @property response ユーザー情報更新APIレスポンス
 */
private class SaveUserDataCoroutine(
    private val userRepository: UserRepositoryImpl,
    private val response: UserEditApiResponse,
) {

    /**
     * 編集後ユーザー情報を保存
     */
    suspend operator fun invoke() {
        userRepository.userDataStore.updateSettings(response.user)
        // This write runs only after the settings update returns; if that update throws, the uuid
        // is not written.
        userRepository.uuidDataStore.updateText(response.user.uuid)
    }
}
