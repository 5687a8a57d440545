package ui.list

/**
 * View type of a list item; [value] is the int that RecyclerView gets from getItemViewType.
 */
interface ItemViewType {
    val value: Int
}
