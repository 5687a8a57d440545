package zipcode

import androidx.recyclerview.widget.AdapterListUpdateCallback
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The city list of the region setting by postal code: RegionCityItem rows, or the one
 * RegionNoDataItem row. RegionZipcodeActionHandler diffs [items] against the next list, calls
 * [submitItems] and dispatches the diff to [updateCallback].
 */
class RegionZipcodeAdapter : GroupAdapter<GroupieViewHolder>() {

    val items = ArrayList<Any?>()

    val updateCallback = AdapterListUpdateCallback(this)

    fun submitItems(newItems: List<Any?>) {
        items.clear()
        items.addAll(newItems)
        update(newItems.map { it as Group })
    }
}
