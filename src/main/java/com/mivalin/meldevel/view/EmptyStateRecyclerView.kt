/*
 * RecyclerView that keeps one EmptyStateObserver registered on whichever adapter it currently
 * holds.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.widget.EmptyStateObserver

class EmptyStateRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val dataObserver = EmptyStateObserver(this)

    var emptyView: View? = null

    private var observedAdapter: Adapter<*>? = null

    override fun setAdapter(adapter: Adapter<*>?) {
        // The previous adapter is unregistered first so it stops notifying this view. A null new
        // adapter leaves nothing registered.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        super.setAdapter(adapter)

        adapter?.registerAdapterDataObserver(dataObserver)
        observedAdapter = adapter
    }
}
