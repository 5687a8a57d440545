package com.mivalin.meldevel.infra.repository

import circle.CircleIdParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Map]形式の値から[emitKey]で指定したキーの値を取り出して流すコレクタ
 *
 * @param T 値の型
 * @property upstream 次のエミッタ
 * @property emitKey [upstream]に流す値のキー
 */
private class MapValueFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val emitKey: CircleIdParams
) : FlowCollector<Map<CircleIdParams, T>> {

    /**
     * A key absent from the map emits null downstream; the cast to T is unchecked at runtime.
     */
    override suspend fun emit(value: Map<CircleIdParams, T>) =
        upstream.emit(value[emitKey] as T)
}
