/*
 * Reads and writes concierge state through the concierge API and two data stores. Tab loading
 * turns each entry of the stored active list into a tab, using the default tab for negative ids or
 * empty names. Syncing fetches the list from the API, writes it into the active-list store and
 * returns what the store holds after the update. A separate store holds user-action flags, which
 * are read and written here.
 */
package com.mivalin.meldevel.infra.repository

import app.concierge.state.ConciergeTab
import app.concierge.state.TabName
import app.network.resource.ConciergeResource
import app.resource.ActiveConciergeListResource
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SetConciergeListSuspend
import com.mivalin.meldevel.infra.local.datastore.SetLookedCanFavoriteToQuestionTooltipSuspend
import com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi
import logging.AppLogger

class ConciergeRepository(
    val api: ConciergeApi,
    private val activeConciergeListDataStore: ActiveConciergeListDataStore,
    private val userActionDataStore: ReplaceFileDataStore,
) {

    /**
     * Each stored entry yields exactly one tab, so the result keeps the stored order and length;
     * for example, stored ids 3 and -1 give a tab for 3 followed by ConciergeTab.DEFAULT.
     */
    suspend fun loadConciergeTabs(): List<ConciergeTab> {
        // The cast throws ClassCastException if the store holds any other resource type; the same
        // holds for the casts in the methods below.
        return (activeConciergeListDataStore.readData() as ActiveConciergeListResource).conciergeList
            .asSequence()
            .map { resource ->
                val id = if (resource.id < 0) {
                    Concierge.Id.unspecified
                } else {
                    Concierge.Id(value = resource.id)
                }
                val tabName = resource.tabName
                id to tabName
            }
            .map { (id, tabName) ->
                // The default id or an empty tab name falls back to the default tab.
                when (id.value) {
                    Concierge.Id.unspecified.value -> ConciergeTab.DEFAULT
                    else -> {
                        // Both branches then go through the same emptiness check on the wrapped
                        // value, so an empty name never produces a named tab.
                        val tn = if (tabName.isEmpty()) TabName.EMPTY else TabName(tabName)
                        when (tn.value.isEmpty()) {
                            true -> ConciergeTab.DEFAULT
                            else -> ConciergeTab(id, tn)
                        }
                    }
                }
            }
            .toList()
    }

    suspend fun loadUserActions(): Boolean {
        return (userActionDataStore.readData() as UserActionResource).isLookedCanFavoriteToQuestionTooltip
    }

    /**
     * Whether the concierge coach mark has been shown.
     */
    suspend fun isConciergeCoachMarkShown(): Boolean =
        (userActionDataStore.readData() as UserActionResource).isLookedConciergeCoachMark

    // Fetches the list, stores it and returns the stored list; failures are logged and give an empty list.
    suspend fun syncConciergeList(): List<ConciergeResource> {
        return runCatching {
            api.conciergeList().conciergeList
        }.mapCatching { list ->
            (activeConciergeListDataStore.updateDataSafely(
                SetConciergeListSuspend(list)
            ) as ActiveConciergeListResource).conciergeList
        }.getOrElse { e ->
            AppLogger.d(e)
            emptyList()
        }
    }

    suspend fun saveFlag(flag: Boolean) {
        // Any exception from the store update is swallowed by runCatching without being logged, so
        // callers cannot tell whether the flag was saved.
        runCatching {
            userActionDataStore.updateDataSafely(
                SetLookedCanFavoriteToQuestionTooltipSuspend(flag)
            )
        }
    }
}
