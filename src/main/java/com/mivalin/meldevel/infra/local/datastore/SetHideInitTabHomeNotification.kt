/*
 * Returns a copy of the home tab state whose isHideInitTabHomeNotification flag takes the value
 * fixed at construction, with every other field unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.HomeTabState

class SetHideInitTabHomeNotification(
    private val isHideInitTabHomeNotification: Boolean
) : suspend (HomeTabState) -> HomeTabState {
    override suspend operator fun invoke(homeTabState: HomeTabState): HomeTabState {
        return homeTabState.copy(
            isHideInitTabHomeNotification =
                isHideInitTabHomeNotification
        )
    }
}
