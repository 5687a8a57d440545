/*
 * Base type for rows of the child list: subclasses supply an identity and a view type, which
 * isSameItem compares.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import ui.list.ItemIdentity
import ui.list.ItemViewType

/**
 * リストのアイテム
 */
abstract class ListItem {
    abstract fun getIdentity(): ItemIdentity
    abstract fun getType(): ItemViewType

    // 同じクラスかつ同じ識別子なら同一のアイテムとみなす
    open fun isSameItem(other: ListItem): Boolean = javaClass == other.javaClass && getIdentity() == other.getIdentity()
}
