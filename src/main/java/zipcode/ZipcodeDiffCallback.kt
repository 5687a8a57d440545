package zipcode

import androidx.recyclerview.widget.DiffUtil
import com.mivalin.meldevel.feature.region.RegionCityItem

/**
 * Diff of two city lists: a city row is the same row when it shows the same city; the no-data row
 * is the same as another no-data row.
 */
class ZipcodeDiffCallback(
    private val oldItems: List<Any?>,
    private val newItems: List<Any?>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        if (old is RegionCityItem && new is RegionCityItem) return old.model == new.model
        return old != null && new != null && old::class == new::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
