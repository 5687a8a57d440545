package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.local.datastore.IntValueUpdate

/**
 * 件数を更新するコルーチン
 *
 * @property newCount 新しい件数
 */
internal class UpdateCountCoroutine(
    private val repository: PointRewardRepositoryImpl,
    private val newCount: Int
) {

    /**
     * データストアの件数を更新する
     *
     * @return データストアの更新結果
     */
    suspend operator fun invoke() = repository.pointRewardActionsDataStore.updateDataSafely(
        IntValueUpdate(newCount)
    )
}
