/*
 * Sets only isInitTabHome on a copy of the current HomeTabState and keeps its other fields.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.HomeTabState

class SetInitTabHomeSuspend(
  private val isInitTabHome: Boolean
) : suspend (HomeTabState) -> HomeTabState {
  override suspend fun invoke(homeTabState: HomeTabState): HomeTabState =
    homeTabState.copy(isInitTabHome = isInitTabHome)
}
