/*
 * Joins several ListAdapters into one ListView adapter by placing their items end to end. Every
 * position-based call walks the children in order, subtracting each child's count until the
 * position falls inside one, then delegates with that local position. View types are offset by the
 * summed type counts of earlier children, and sections are concatenated from the children that
 * implement SectionIndexer. adapters must be assigned before any call, and children should be
 * added through addAdapter so that their change notifications reach the merged list.
 */
package app.ui

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.SectionIndexer

/**
 * 複数のアダプタを連結して一つのリストとして扱うアダプタ
 */
public class MergeSectionAdapter : BaseAdapter(), SectionIndexer {
    /**
     * This is lateinit, so any adapter method called before it is assigned throws.
     */
    internal lateinit var adapters: ListHolder

    override fun areAllItemsEnabled(): Boolean = false

    override fun getCount(): Int = getAdapters().fold(0) { sum, adapter ->
        sum + adapter.count
    }

    override fun getItem(position: Int): Any? {
        // The fold carries the remaining position. A hit returns from the whole function, so
        // reaching let means the position was past the end, and the result is null. For example,
        // with child counts 2 and 3, position 3 becomes 1 and yields item 1 of the second child.
        return getAdapters().fold(position) { pos, adapter ->
            when {
                pos < adapter.count -> return adapter.getItem(pos)
                else -> pos - adapter.count // next
            }
        }.let { null }
    }

    override fun getItemId(position: Int): Long {
        var pos = position
        for (adapter in getAdapters()) {
            if (pos < adapter.count) {
                return adapter.getItemId(pos)
            }
            pos -= adapter.count
        }
        return -1
    }

    /**
     * For example, if the first child has 2 view types, an item of local type 1 in the second
     * child gets type 3. A position past the end returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        var pos = position
        var typeOffset = 0
        for (holder in adapters.items) {
            val adapter: ListAdapter = holder.adapter
            if (pos < adapter.count) {
                return typeOffset + adapter.getItemViewType(pos)
            }
            pos -= adapter.count
            typeOffset += adapter.viewTypeCount
        }
        return -1
    }

    /**
     * Children without SectionIndexer add no sections, but their items still add to the offset.
     * For example, if a plain first child has 5 items, section 0 of the second child maps to 5
     * plus that child's own position.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        var sectionIndex2 = sectionIndex
        var offset = 0
        for (adapter in getAdapters()) {
            if (adapter is SectionIndexer) {
                val sectionIndexer: SectionIndexer = adapter as SectionIndexer
                val sections: Array<Any?> = sectionIndexer.sections ?: emptyArray()
                if (sectionIndex2 < sections.size) {
                    return offset + sectionIndexer.getPositionForSection(sectionIndex2)
                }
                sectionIndex2 -= sections.size
            }
            offset += adapter.count
        }
        return 0
    }

    /**
     * Sections of the preceding indexers are summed first. A position that lands inside a child
     * without SectionIndexer returns 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        var section = 0
        var position2 = position
        for (adapter in getAdapters()) {
            if (position2 >= adapter.count) {
                if (adapter is SectionIndexer) {
                    val indexer = adapter as SectionIndexer
                    val sections: Array<Any?> = indexer.sections ?: emptyArray()
                    section += sections.size
                }
                position2 -= adapter.count
            } else if (adapter is SectionIndexer) {
                return section + (adapter as SectionIndexer).getSectionForPosition(position2)
            } else {
                return 0
            }
        }
        return 0
    }

    override fun getSections(): Array<Any> {
        val sections = ArrayList<Any>()
        for (adapter in getAdapters()) {
            if (adapter is SectionIndexer) {
                val sectionIndexer: SectionIndexer = adapter as SectionIndexer
                val sectionsArray: Array<Any> = sectionIndexer.sections ?: emptyArray()
                sections.addAll(sectionsArray)
            }
        }
        // When no child has sections, a one-element array holding 0 is returned instead of an
        // empty array.
        if (sections.size == 0) {
            return arrayOf(0)
        }
        return sections.toTypedArray<Any>()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var pos = position
        for (adapter in getAdapters()) {
            val size: Int = adapter.count
            if (pos < size) {
                return adapter.getView(pos, convertView, parent)
            }
            pos -= adapter.count
        }
        return null
    }

    /**
     * coerceAtLeast(1) is needed because ListView rejects a view type count below 1, which would
     * otherwise happen with no children.
     */
    override fun getViewTypeCount(): Int = adapters.items.fold(0) { count, holder ->
            count + holder.adapter.viewTypeCount
        }.coerceAtLeast(1)


    override fun isEnabled(position: Int): Boolean {
        var pos = position
        for (adapter in getAdapters()) {
            if (pos < adapter.count) {
                return adapter.isEnabled(pos)
            }
            pos -= adapter.count
        }
        return false
    }

    // 通し位置 2 の要素を含むアダプタ
    public val adapterAfterHeader: ListAdapter?
        get() {
            // For example, with a one-row header adapter followed by another one-row adapter,
            // position 2 is the first item of the third child.
            var pos = 2
            for (adapter in getAdapters()) {
                val item: Int = adapter.count
                if (pos < item) {
                    return adapter
                }
                pos -= item;
            }
            return null
        }

    public fun addAdapter(adapter: BaseAdapter) {
        adapters.items.add(AdapterHolder(adapter))
        // Each child gets its own Observer, so a change in any child refreshes or invalidates the
        // whole merged list.
        adapter.registerDataSetObserver(Observer())
    }

    public fun getAdapters(): ArrayList<ListAdapter> {
        // The list is built from items on the first call and then reused on later calls.
        if (adapters.choices == null) {
            val holders = adapters.items
            adapters.choices = holders.asSequence().mapTo(ArrayList()) { it.adapter }
        }
        return adapters.choices!!
    }

    internal class ListHolder {
        val items = ArrayList<AdapterHolder>()
        var choices: ArrayList<ListAdapter>? = null
    }

    internal class AdapterHolder(var adapter: ListAdapter)

    private inner class Observer : DataSetObserver() {
        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            notifyDataSetInvalidated()
        }
    }

    public companion object {
        public fun addFixedView(adapter: MergeSectionAdapter, view: View) {
            // The view becomes a one-row child appended at the end, and its row is disabled
            // because ViewListAdapter reports every position as not enabled.
            adapter.addAdapter(ViewListAdapter(arrayListOf<View?>(view)))
        }
    }
}
