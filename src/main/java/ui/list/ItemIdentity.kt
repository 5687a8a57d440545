package ui.list

/**
 * Identity of a list item. Two items with equal identities are the same entry; [value] is the
 * entry's stable id (BaseItemAdapter.getItemId).
 */
interface ItemIdentity {
    val value: Long
}
