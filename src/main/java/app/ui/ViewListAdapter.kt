/*
 * Presents a fixed list of views as adapter rows, each with its own view type and always disabled.
 * It returns the stored view itself and never inflates a view or reuses convertView.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

internal open class ViewListAdapter(
    private val views: ArrayList<View?>
) : BaseAdapter() {

    override fun areAllItemsEnabled() = false

    override fun isEnabled(position: Int) = false

    override fun getCount() = views.size

    override fun getItem(position: Int) = views[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = position

    override fun getViewTypeCount() = views.size

    override fun getView(
        position: Int,
        v: View?,
        parent: ViewGroup
    ): View = views[position] ?: throw RuntimeException("You must override newView()!")
}
