/*
 * A two-argument function object for MediatorLiveData sources: both arguments are ignored, so each
 * result comes only from calling block.
 */
package com.mivalin.meldevel.feature

import androidx.lifecycle.MediatorLiveData

/**
 * ソースの値に関わらず[block]の結果を返す
 */
internal class LiveDataSourceFunction(
  private val block: () -> RootViewState,
  private val type: Int,
) : (MediatorLiveData<RootViewState>, Any?) -> RootViewState {
  override fun invoke(
    source: MediatorLiveData<RootViewState>,
    value: Any?,
  ): RootViewState {
    return block()
  }
}
