/*
 * RecyclerView that keeps one EmptyStateObserver, built on itself, registered on whichever adapter
 * is current, so the observer hears that adapter's data changes.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import widget.EmptyStateObserver

class EmptyStateRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

    var emptyView: View? = null
    private val observer = EmptyStateObserver(this)
    private var observedAdapter: Adapter<*>? = null

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering first stops callbacks from a replaced adapter and avoids a second
        // registration when the same adapter is set again, which RecyclerView.Adapter rejects with
        // an exception.
        observedAdapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        observedAdapter = adapter
    }
}
