/*
 * Holds purchase strings for preference migration; DEFAULT is empty, and toString prints them
 * under a PrefValues label.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

// Preferencesの情報を取ってきてDataStoreに移行させる用
data class PurchaseListPrefs(
    val purchaseList: List<String>,
) {
    override fun toString(): String = "PrefValues(purchaseList=$purchaseList)"

    companion object {
        val DEFAULT = PurchaseListPrefs(
            purchaseList = listOf(),
        )
    }
}
