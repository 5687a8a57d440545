/*
 * Takes list and notification-count results from the Synapse library for a DrawerFragment, showing
 * or hiding its au section and updating its badge.
 */
package com.mivalin.meldevel.feature.main

class DrawerSynapseCallback(
    private val fragment: DrawerFragment,
    private val kind: Int
) : com.sybedor.synapse.kddi.android.library.SynapseNotificationCallback, com.sybedor.synapse.kddi.android.library.SynapseListCallback {

    override fun onLoadingListFinished(list: MutableList<*>) {
        // An empty list hides the section and clears the adapter, so no stale items remain.
        if (list.size > 0) {
            fragment.auSectionView.visibility = android.view.View.VISIBLE
            fragment.auAdapter.setItems(list)
        } else {
            fragment.auSectionView.visibility = android.view.View.GONE
            fragment.auAdapter.clear()
        }
        // The adapter is notified in both branches, after its contents have changed.
        fragment.auAdapter.notifyDataSetChanged()
    }

    override fun onLoadingNotificationFinished(count: Int) {
        // Both branches make the same updateBadge call, so kind does not change the result here.
        when (kind) {
            0 -> {
                fragment.updateBadge(count)
            }

            else -> {
                fragment.updateBadge(count)
            }
        }
    }
}
