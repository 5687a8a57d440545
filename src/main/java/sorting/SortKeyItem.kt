package sorting

/** An item that lists sort by their order key, smallest first (MultiSortComparator kind 11). */
class SortKeyItem(@JvmField val order: Int)
